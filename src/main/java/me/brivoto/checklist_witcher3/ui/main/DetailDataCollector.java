/*
 * Runs as a coroutine body that reads the filter, sort and DLC flags from the fragment's shared
 * MainViewModel and selects one WitcherDao flow of SideQuest lists. It then turns that flow into
 * LiveData observed on the fragment's view lifecycle. Each emitted list goes to an EntriesObserver
 * holding the fragment and the QuestRowAdapter, while the view model's filtered items feed an
 * EntryCountObserver. DetailFragment launches it from SetupBaseTwoCollector after the adapter is
 * installed, so the fragment's view must still exist when it runs.
 */
package me.brivoto.checklist_witcher3.ui.main;

import app.checklist.QuestRowAdapter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import callbacks.EntryCountObserver;

import kotlin.coroutines.Continuation;

import app.quest.dao.ChecklistRepository;
import app.quest.dao.WitcherDao;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.quest.model.SideQuest;

import app.coroutines.LambdaContinuation;

import app.viewmodel.MainViewModel;

import watchers.EntriesObserver;

// Picks the quest query for the current filter and binds its results to the adapter.
public final class DetailDataCollector extends LambdaContinuation implements Function2<Object, Object, Object> {
    /**
     * Supplies both the view model read at run time and the view lifecycle owner that every
     * observer registered here is tied to.
     */
    public final DetailFragment fragment;
    /**
     * The adapter already set on the recycler view before this collector was launched; it is only
     * passed on to the list observer.
     */
    public final QuestRowAdapter questAdapter;

    public DetailDataCollector(DetailFragment fragment, QuestRowAdapter questAdapter, Continuation<? super DetailDataCollector> continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.questAdapter = questAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance with the same fragment and adapter for the given completion; the
        // value argument is not kept.
        return (Continuation<Unit>) (Continuation) new DetailDataCollector(this.fragment, this.questAdapter, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Works on a fresh instance bound to the given continuation and ignores the scope; the
        // body has no suspension point, so calling invokeSuspend directly finishes all the work
        // before Unit is returned.
        DetailDataCollector collector = new DetailDataCollector(this.fragment, this.questAdapter, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Flow<List<SideQuest>> flow;
        // All settings are read once, when the body runs; later changes to these fields do not
        // swap the query, only a new launch does.
        MainViewModel viewModel = this.fragment.getViewModel();
        ChecklistRepository repository = viewModel.repository;
        int filterMode = viewModel.filterMode;
        int itemId = viewModel.itemId;
        int heartsFlag = viewModel.heartsFlag;
        int bloodWineFlag = viewModel.bloodWineFlag;
        int foolsGoldFlag = viewModel.foolsGoldFlag;
        int catWolfFlag = viewModel.catWolfFlag;
        boolean secretAchieveShown = viewModel.secretAchieveShown;
        boolean sortListEnabled = viewModel.sortListEnabled;
        boolean sortLevel = viewModel.sortLevel;
        // sortListEnabled picks the getSorted family of queries, otherwise the plain family; both
        // branches test the modes in the same order and map them to matching queries.
        if (sortListEnabled) {
            // Mode 1 queries event entries by itemId alone; sortLevel has no effect here.
            if (filterMode == 1) {
                flow = repository.witcherDao.getSortedEventEntriesFlow(itemId);
            } else if (filterMode != 2) {
                if (filterMode != 5) {
                    if (filterMode == 9) {
                        WitcherDao witcherDao = repository.witcherDao;
                        // Mode 9 takes neither itemId nor flags; sortLevel only chooses the
                        // ByLevel variant.
                        flow = sortLevel ? witcherDao.getSortedHeartsStoneSideQuestEntriesByLevelFlow() : witcherDao.getSortedHeartsStoneSideQuestEntriesFlow();
                    } else if (filterMode != 12) {
                        // Every mode other than 1, 2, 5, 9 and 12 lands here and gets the same
                        // side quest query as mode 2, using itemId and the array {0,
                        // foolsGoldFlag, catWolfFlag}; with foolsGoldFlag 1 and catWolfFlag 0 that
                        // array is {0, 1, 0}.
                        flow = sortLevel ? repository.witcherDao.getSortedSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSortedSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
                    } else {
                        WitcherDao witcherDao = repository.witcherDao;
                        flow = sortLevel ? witcherDao.getSortedBloodWineSideQuestEntriesByLevelFlow() : witcherDao.getSortedBloodWineSideQuestEntriesFlow();
                    }
                } else {
                    // Mode 5 reads achievements with {0, heartsFlag, bloodWineFlag} and {false,
                    // secretAchieveShown}; no ByLevel variant exists, so sortLevel is ignored.
                    flow = repository.witcherDao.getSortedAchievementEntriesFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag}, new boolean[]{false, secretAchieveShown});
                }
            } else {
                flow = sortLevel ? repository.witcherDao.getSortedSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSortedSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
            }
        } else if (filterMode == 1) {
            flow = repository.witcherDao.getEventEntriesFlow(itemId);
        } else if (filterMode != 2) {
            if (filterMode != 5) {
                if (filterMode == 9) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getHeartsStoneSideQuestEntriesByLevelFlow() : witcherDao.getHeartsStoneSideQuestEntriesFlow();
                } else if (filterMode != 12) {
                    flow = sortLevel ? repository.witcherDao.getSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
                } else {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getBloodWineSideQuestEntriesByLevelFlow() : witcherDao.getBloodWineSideQuestEntriesFlow();
                }
            } else {
                flow = repository.witcherDao.getAchievementEntriesFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag}, new boolean[]{false, secretAchieveShown});
            }
        } else {
            flow = sortLevel ? repository.witcherDao.getSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
        }
        // asLiveData collects the flow only while the LiveData has an active observer, so database
        // changes reach the adapter while the view is at least started.
        LiveData liveData = FlowLiveDataConversions.asLiveData(flow);
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a recreated view registers its own.
        liveData.observe(this.fragment.getViewLifecycleOwner(), new EntriesObserver(this.fragment, this.questAdapter));
        // The count comes from the view model's filtered items rather than from this flow; the
        // observer gets 6 here, where the checklist path passes 8.
        this.fragment.getViewModel().getFilteredItems().observe(this.fragment.getViewLifecycleOwner(), new EntryCountObserver(this.fragment, 6));
        return Unit.INSTANCE;
    }
}
