package me.brivoto.checklist_witcher3.ui.main;

import app.checklist.QuestRowAdapter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import base.UnitValue;

import callbacks.EntryCountObserver;

import continuation.ResumeHandle;

import coroutines.FlowOps;

import app.quest.dao.ChecklistRepository;
import app.quest.dao.WitcherDao;

import flow.Stream;

import functions.TwoArgFunction;

import java.util.List;

import app.quest.model.SideQuest;

import app.coroutines.LambdaContinuation;

import app.viewmodel.MainViewModel;

import watchers.EntriesObserver;

// Picks the quest query for the current filter and binds its results to the adapter.
public final class DetailDataCollector extends LambdaContinuation implements TwoArgFunction {
    public final DetailFragment this$0;
    public final QuestRowAdapter $questAdapter;

    public DetailDataCollector(DetailFragment this$0, QuestRowAdapter $questAdapter, ResumeHandle<? super DetailDataCollector> continuation) {
        super(2, (ResumeHandle) continuation);
        this.this$0 = this$0;
        this.$questAdapter = $questAdapter;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object value, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new DetailDataCollector(this.this$0, this.$questAdapter, (ResumeHandle) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        DetailDataCollector collector = new DetailDataCollector(this.this$0, this.$questAdapter, (ResumeHandle) continuation);
        UnitValue result = UnitValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Stream<List<SideQuest>> flow;
        MainViewModel viewModel = this.this$0.getViewModel();
        ChecklistRepository repository = viewModel.repository;
        int filterMode = viewModel.filterMode;
        int itemId = viewModel.itemId;
        int heartsFlag = viewModel.heartsFlag;
        int bloodWineFlag = viewModel.bloodWineFlag;
        int foolsGoldFlag = viewModel.foolsGoldFlag;
        int catWolfFlag = viewModel.catWolfFlag;
        // Read from the view model, not from the "secret_achieve_shown" preference the fragment
        // checks for its hint.
        boolean secretAchieveShown = viewModel.secretAchieveShown;
        boolean sortListEnabled = viewModel.sortListEnabled;
        boolean sortLevel = viewModel.sortLevel;
        if (sortListEnabled) {
            if (filterMode == 1) {
                flow = repository.witcherDao.getSortedEventEntriesFlow(itemId);
            } else if (filterMode != 2) {
                if (filterMode != 5) {
                    if (filterMode == 9) {
                        WitcherDao witcherDao = repository.witcherDao;
                        flow = sortLevel ? witcherDao.getSortedHeartsStoneSideQuestEntriesByLevelFlow() : witcherDao.getSortedHeartsStoneSideQuestEntriesFlow();
                    } else if (filterMode != 12) {
                        flow = sortLevel ? repository.witcherDao.getSortedSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSortedSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
                    } else {
                        WitcherDao witcherDao2 = repository.witcherDao;
                        flow = sortLevel ? witcherDao2.getSortedBloodWineSideQuestEntriesByLevelFlow() : witcherDao2.getSortedBloodWineSideQuestEntriesFlow();
                    }
                } else {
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
                    WitcherDao witcherDao3 = repository.witcherDao;
                    flow = sortLevel ? witcherDao3.getHeartsStoneSideQuestEntriesByLevelFlow() : witcherDao3.getHeartsStoneSideQuestEntriesFlow();
                } else if (filterMode != 12) {
                    flow = sortLevel ? repository.witcherDao.getSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
                } else {
                    WitcherDao witcherDao4 = repository.witcherDao;
                    flow = sortLevel ? witcherDao4.getBloodWineSideQuestEntriesByLevelFlow() : witcherDao4.getBloodWineSideQuestEntriesFlow();
                }
            } else {
                flow = repository.witcherDao.getAchievementEntriesFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag}, new boolean[]{false, secretAchieveShown});
            }
        } else {
            flow = sortLevel ? repository.witcherDao.getSideQuestEntriesByLevelFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag}) : repository.witcherDao.getSideQuestEntriesFlow(itemId, new int[]{0, foolsGoldFlag, catWolfFlag});
        }
        LiveData livedata = FlowLiveDataConversions.a(FlowOps.prepare(flow), null, 0L, 3);
        // Both observers use the view lifecycle owner, so they are removed with the view and
        // re-added by the next collection.
        livedata.observe(this.this$0.getViewLifecycleOwner(), new EntriesObserver(this.this$0, this.$questAdapter));
        this.this$0.getViewModel().getFilteredItems().observe(this.this$0.getViewLifecycleOwner(), new EntryCountObserver(this.this$0, 6));
        return UnitValue.INSTANCE;
    }
}
