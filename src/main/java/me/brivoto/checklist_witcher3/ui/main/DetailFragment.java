/*
 * Shows one checklist screen: it inflates the detail layout, titles it from the shared
 * MainViewModel and, based on filterMode and the DLC flags, installs a ChecklistAdapter, a
 * QuestRowAdapter or a fixed placeholder when the needed flag is off. Each setup launches a
 * coroutine on the main dispatcher in the fragment's lifecycle scope, which picks a WitcherDao
 * flow and observes it as LiveData on the view lifecycle. Row clicks and checks come back through
 * ItemListener and DetailListener, either navigating to the extra detail screen or updating the
 * view model. The binding is valid only between onCreateView and onDestroyView.
 */
package me.brivoto.checklist_witcher3.ui.main;

import app.checklist.ChecklistAdapter;
import app.checklist.QuestRowAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.quest.dao.ChecklistRepository;
import app.quest.dao.WitcherDao;

import databinding.FragmentDetailBinding;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.brivoto.checklist_witcher3.R;

import app.quest.model.QuestItem;
import app.quest.model.DetailListener;
import app.quest.model.ItemListener;

import observers.CountObserver;
import observers.ItemsObserver;

import app.coroutines.LambdaContinuation;

import app.viewmodel.MainViewModel;

public final class DetailFragment extends Fragment implements ItemListener, DetailListener {
    public static final int defaultCount = 0;
    /**
     * Non-null only from onCreateView until onDestroyView; the setup methods, showCompleted and
     * onViewCreated all dereference it, so they must run while the view exists.
     */
    public FragmentDetailBinding binding;
    /**
     * Resolved on first getValue using the activity's ViewModelStore and default factory, so this
     * fragment shares one MainViewModel instance with the activity and any other fragment scoped
     * the same way.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * One scratch TypedValue shared by both color lookups; each lookup reads data right after
     * resolving into it, so one lookup never sees the other's result.
     */
    public final TypedValue typedValue = new TypedValue();
    /**
     * Theme color ints resolved on first use and then cached for the fragment's lifetime; both
     * adapter types receive them.
     */
    public final Lazy enabledColor;
    public final Lazy disabledColor;
    public final FirebaseCrashlytics crashlytics;

    public DetailFragment() {
        this.crashlytics = FirebaseCrashlytics.getInstance();
        this.enabledColor = LazyKt.lazy(new EnabledColorLookup());
        this.disabledColor = LazyKt.lazy(new DisabledColorLookup());
    }

    /**
     * Packs the row id and check state into the arguments bundle under the keys rowid and
     * isChecked, then navigates with the action to the extra detail destination.
     */
    public final void navigateToExtraDetail(int rowId, boolean isChecked) {
        try {
            NavController navController = NavHostFragment.findNavController(this);
            Pair[] pairs = {new Pair<>("rowid", Integer.valueOf(rowId)), new Pair<>("isChecked", Boolean.valueOf(isChecked))};
            // NavController.navigate throws IllegalArgumentException when the action cannot be
            // resolved from the current destination; here that only writes a Crashlytics log line
            // and the tap is dropped.
            navController.navigate(R.id.action_nav_detail_to_nav_extra_detail, BundleKt.bundleOf(pairs), null);
        } catch (IllegalArgumentException unused) {
            crashlytics.log("Ignored IAE");
        }
    }

    @Override
    public void onItemClicked(int rowId, boolean isChecked) {
        navigateToExtraDetail(rowId, isChecked);
    }

    @Override
    public void onItemChecked(int rowId, boolean isChecked) {
        getViewModel().updateDetailFragmentItems(rowId, isChecked);
    }

    /**
     * Opening a two-line row navigates, exactly as a click does.
     */
    @Override
    public void onQuestClicked(int rowId, boolean isChecked) {
        navigateToExtraDetail(rowId, isChecked);
    }

    @Override
    public void onQuestChecked(int rowId, boolean isChecked) {
        // Item checks and quest checks both go to the view model with the same arguments.
        getViewModel().updateDetailFragmentItems(rowId, isChecked);
    }

    /**
     * The first call creates or fetches the view model, which requires the fragment to be attached
     * to its activity.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_detail, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names that first missing view; lookups stop at the first failure.
        int missingId = R.id.info_text;
        TextView infoText = (TextView) ViewBindings.findChildViewById(root, R.id.info_text);
        if (infoText != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar != null) {
                missingId = R.id.progress_info;
                TextView progressInfo = (TextView) ViewBindings.findChildViewById(root, R.id.progress_info);
                if (progressInfo != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.text_view_empty;
                        TextView textViewEmpty = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_empty);
                        if (textViewEmpty != null) {
                            missingId = R.id.text_view_progress_percent;
                            TextView textViewProgressPercent = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_progress_percent);
                            if (textViewProgressPercent != null) {
                                missingId = R.id.text_view_subtitle;
                                TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_subtitle);
                                if (textViewSubtitle != null) {
                                    missingId = R.id.text_view_title;
                                    TextView textViewTitle = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_title);
                                    if (textViewTitle != null) {
                                        // Every child was found, so the binding is built and the
                                        // root is returned.
                                        this.binding = new FragmentDetailBinding(constraintLayout, infoText, progressBar, progressInfo, recyclerView, textViewEmpty, textViewProgressPercent, textViewSubtitle, textViewTitle);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Incremented on every view creation, including each time the view is recreated.
        getViewModel().screenCount = getViewModel().screenCount + 1;
        this.binding.textViewTitle.setText(getViewModel().categoryTitle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The divider follows the layout manager's orientation, vertical by default; the custom
        // drawable replaces the default only if it resolves.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.binding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        Drawable divider = ContextCompat.getDrawable(view.getContext(), R.drawable.recycler_divider);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        this.binding.recyclerView.setHasFixedSize(true);
        // Modes 1 and 2 always use the quest row list, and mode 5 uses it when its DLC is on.
        // Modes 8 and 10 need heartsFlag 1, and 11, 13 and 14 need bloodWineFlag 2, for the
        // checklist. Mode 9 with heartsFlag 1 and mode 12 with bloodWineFlag 2 use the quest row
        // list, and any other mode gets the subtitle and the checklist. For example, mode 12 with
        // bloodWineFlag 0 ends in showCompleted.
        int filterMode = getViewModel().filterMode;
        if (filterMode != 1 && filterMode != 2) {
            if (filterMode != 5) {
                if (filterMode == 8 || filterMode == 10) {
                    if (getViewModel().heartsFlag == 1) {
                        setupBaseOne();
                        return;
                    }
                } else if (filterMode == 9) {
                    if (getViewModel().heartsFlag == 1) {
                        setupBaseTwo();
                        return;
                    }
                } else if (filterMode == 11 || filterMode == 13 || filterMode == 14) {
                    if (getViewModel().bloodWineFlag == 2) {
                        setupBaseOne();
                        return;
                    }
                } else {
                    if (filterMode == 12) {
                        if (getViewModel().bloodWineFlag == 2) {
                            setupBaseTwo();
                            return;
                        }
                    } else {
                        // Only this branch sets the subtitle before setupBaseOne, which never sets
                        // it; setupBaseTwo sets it itself.
                        this.binding.textViewSubtitle.setText(getViewModel().subListName);
                        setupBaseOne();
                        return;
                    }
                }
                // The required DLC is not enabled for this list.
                showCompleted(getResources().getString(R.string.text_dlc_off));
                return;
            }
            // The achievement hint stays visible unless the secret_achieve_shown preference is
            // true; setupBaseTwo leaves infoText as is, whereas setupBaseOne hides it.
            if (!getViewModel().sharedPreferences.getBoolean("secret_achieve_shown", false)) {
                this.binding.infoText.setVisibility(View.VISIBLE);
                this.binding.infoText.setText(getResources().getString(R.string.text_achievement_text));
            }
            // Within mode 5, itemId 6 needs heartsFlag 1 and itemId 7 needs bloodWineFlag 2; any
            // other itemId goes straight to the quest row list.
            int itemId = getViewModel().itemId;
            if (itemId != 6) {
                // Short-circuit: any itemId other than 7 passes, and 7 passes only with
                // bloodWineFlag 2.
                if (itemId != 7 || getViewModel().bloodWineFlag == 2) {
                    setupBaseTwo();
                    return;
                }
            } else if (getViewModel().heartsFlag == 1) {
                setupBaseTwo();
                return;
            }
            // Reached for itemId 6 without heartsFlag 1 or itemId 7 without bloodWineFlag 2.
            showCompleted(getResources().getString(R.string.text_dlc_off));
            return;
        }
        setupBaseTwo();
    }

    /**
     * Checklist variant: hides infoText, installs a ChecklistAdapter and launches the collector
     * that feeds it.
     */
    public final void setupBaseOne() {
        this.binding.infoText.setVisibility(View.GONE);
        Context context = requireContext();
        ChecklistAdapter checklistAdapter = new ChecklistAdapter(this, context, ((Number) this.enabledColor.getValue()).intValue(), ((Number) this.disabledColor.getValue()).intValue());
        // Stable ids must be set before the adapter is attached; RecyclerView throws if this
        // changes once the adapter has observers.
        checklistAdapter.setHasStableIds(true);
        this.binding.recyclerView.setAdapter(checklistAdapter);
        // Runs on the main dispatcher in the fragment's lifecycle scope, so it is cancelled when
        // the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupBaseOneCollector(checklistAdapter, null));
    }

    /**
     * Quest row variant: sets the subtitle, installs a QuestRowAdapter and launches a coroutine
     * that in turn launches DetailDataCollector.
     */
    public final void setupBaseTwo() {
        this.binding.textViewSubtitle.setText(getViewModel().subListName);
        Context context = requireContext();
        QuestRowAdapter questRowAdapter = new QuestRowAdapter(this, context, ((Number) this.enabledColor.getValue()).intValue(), ((Number) this.disabledColor.getValue()).intValue());
        questRowAdapter.setHasStableIds(true);
        this.binding.recyclerView.setAdapter(questRowAdapter);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupBaseTwoCollector(questRowAdapter, null));
    }

    // Picks the checklist query for the current filter and binds its results to the adapter.
    final class SetupBaseOneCollector extends LambdaContinuation implements Function2<Object, Object, Object> {
        private final ChecklistAdapter adapter;

        SetupBaseOneCollector(ChecklistAdapter adapter, Continuation<? super SetupBaseOneCollector> continuation) {
            super(2, (Continuation) continuation);
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            SetupBaseOneCollector collector = new SetupBaseOneCollector(this.adapter, (Continuation) continuation);
            Unit result = Unit.INSTANCE;
            collector.invokeSuspend(result);
            return result;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SetupBaseOneCollector(this.adapter, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // The view model is read when the coroutine runs, not when setupBaseOne was called.
            DetailFragment fragment = DetailFragment.this;
            MainViewModel viewModel = fragment.getViewModel();
            ChecklistRepository repository = viewModel.repository;
            int filterMode = viewModel.filterMode;
            int itemId = viewModel.itemId;
            int heartsFlag = viewModel.heartsFlag;
            int bloodWineFlag = viewModel.bloodWineFlag;
            int minersContractFlag = viewModel.minersContractFlag;
            int skelligeContractFlag = viewModel.skelligeContractFlag;
            boolean sortListEnabled = viewModel.sortListEnabled;
            boolean sortLevel = viewModel.sortLevel;
            Flow<List<QuestItem>> flow;
            // The sorted and unsorted chains test the same modes in the same order. The contract
            // and treasure hunt modes, including the DLC ones, honor sortLevel, while the gear,
            // Gwent and DLC quest modes ignore it.
            if (sortListEnabled) {
                if (filterMode == 3) {
                    WitcherDao witcherDao = repository.witcherDao;
                    // Contract queries take itemId plus {0, minersContractFlag,
                    // skelligeContractFlag}; flags 1 and 0 give {0, 1, 0}.
                    flow = sortLevel ? witcherDao.getSortedContractItemsByLevelFlow(itemId, new int[]{0, minersContractFlag, skelligeContractFlag}) : witcherDao.getSortedContractItemsFlow(itemId, new int[]{0, minersContractFlag, skelligeContractFlag});
                } else if (filterMode == 4) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedTreasureHuntItemsByLevelFlow(itemId) : witcherDao.getSortedTreasureHuntItemsFlow(itemId);
                } else if (filterMode == 6) {
                    // Gear and Gwent queries use {0, heartsFlag, bloodWineFlag} and have no
                    // ByLevel variant.
                    flow = repository.witcherDao.getSortedGearItemsFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag});
                } else if (filterMode == 7) {
                    flow = repository.witcherDao.getSortedGwentItemsFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag});
                } else if (filterMode == 8) {
                    flow = repository.witcherDao.getSortedHeartsStoneQuestItemsFlow();
                } else if (filterMode == 10) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedHeartsStoneTreasureHuntItemsByLevelFlow() : witcherDao.getSortedHeartsStoneTreasureHuntItemsFlow();
                } else if (filterMode == 11) {
                    flow = repository.witcherDao.getSortedBloodWineQuestItemsFlow();
                } else if (filterMode == 13) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedBloodWineContractItemsByLevelFlow() : witcherDao.getSortedBloodWineContractItemsFlow();
                } else if (filterMode == 14) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedBloodWineTreasureHuntItemsByLevelFlow() : witcherDao.getSortedBloodWineTreasureHuntItemsFlow();
                } else {
                    // Any mode not matched above falls back to main quests for itemId.
                    flow = repository.witcherDao.getSortedMainQuestItemsFlow(itemId);
                }
            } else if (filterMode == 3) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getContractItemsByLevelFlow(itemId, new int[]{0, minersContractFlag, skelligeContractFlag}) : witcherDao.getContractItemsFlow(itemId, new int[]{0, minersContractFlag, skelligeContractFlag});
            } else if (filterMode == 4) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getTreasureHuntItemsByLevelFlow(itemId) : witcherDao.getTreasureHuntItemsFlow(itemId);
            } else if (filterMode == 6) {
                flow = repository.witcherDao.getGearItemsFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag});
            } else if (filterMode == 7) {
                flow = repository.witcherDao.getGwentItemsFlow(itemId, new int[]{0, heartsFlag, bloodWineFlag});
            } else if (filterMode == 8) {
                flow = repository.witcherDao.getHeartsStoneQuestItemsFlow();
            } else if (filterMode == 10) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getHeartsStoneTreasureHuntItemsByLevelFlow() : witcherDao.getHeartsStoneTreasureHuntItemsFlow();
            } else if (filterMode == 11) {
                flow = repository.witcherDao.getBloodWineQuestItemsFlow();
            } else if (filterMode == 13) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getBloodWineContractItemsByLevelFlow() : witcherDao.getBloodWineContractItemsFlow();
            } else if (filterMode == 14) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getBloodWineTreasureHuntItemsByLevelFlow() : witcherDao.getBloodWineTreasureHuntItemsFlow();
            } else {
                flow = repository.witcherDao.getMainQuestItemsFlow(itemId);
            }
            // Same LiveData wiring as the quest path: the list observer feeds the ChecklistAdapter
            // and is tied to the view lifecycle.
            LiveData liveData = FlowLiveDataConversions.asLiveData(flow);
            liveData.observe(DetailFragment.this.getViewLifecycleOwner(), new ItemsObserver(DetailFragment.this, this.adapter));
            // The count observer receives 8 here, where the quest path passes 6.
            DetailFragment.this.getViewModel().getFilteredItems().observe(DetailFragment.this.getViewLifecycleOwner(), new CountObserver(DetailFragment.this, 8));
            return Unit.INSTANCE;
        }
    }

    // Starts the quest list collection inside the scope it is launched in.
    final class SetupBaseTwoCollector extends LambdaContinuation implements Function2<Object, Object, Object> {
        private final QuestRowAdapter adapter;
        /**
         * Holds the CoroutineScope passed to create or invoke; invokeSuspend casts it, so it must
         * be set before the body runs.
         */
        public Object scope;

        SetupBaseTwoCollector(QuestRowAdapter adapter, Continuation<? super SetupBaseTwoCollector> continuation) {
            super(2, (Continuation) continuation);
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            SetupBaseTwoCollector collector = new SetupBaseTwoCollector(this.adapter, (Continuation) continuation);
            // Unlike the other collectors, this one keeps the scope argument, because its body
            // launches into that scope.
            collector.scope = scope;
            Unit result = Unit.INSTANCE;
            collector.invokeSuspend(result);
            return result;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            SetupBaseTwoCollector collector = new SetupBaseTwoCollector(this.adapter, (Continuation) completion);
            collector.scope = value;
            return (Continuation<Unit>) (Continuation) collector;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // EmptyCoroutineContext adds nothing, so the child inherits the parent's context,
            // including its main dispatcher, and is cancelled along with the lifecycle scope.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailDataCollector(DetailFragment.this, this.adapter, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills the progress area with a fixed state: info and empty texts visible, bar and percent at
     * 100, and the progress line formatted with quantity 0 and both arguments 0. No adapter is
     * installed, so the list stays empty.
     */
    public final void showCompleted(String message) {
        this.binding.infoText.setVisibility(View.VISIBLE);
        this.binding.textViewEmpty.setVisibility(View.VISIBLE);
        this.binding.infoText.setText(message);
        this.binding.progressBar.setProgress(100);
        this.binding.textViewProgressPercent.setText(getResources().getString(R.string.text_format_percentage, Integer.valueOf(100)));
        this.binding.progressInfo.setText(getResources().getQuantityString(R.plurals.text_format_plurals_progress, 0, 0, 0));
    }

    public final class EnabledColorLookup extends Lambda implements Function0 {
        public EnabledColorLookup() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // requireContext throws if the fragment is detached, so the first getValue of the lazy
            // must happen while attached; the result is the data field of the shared typedValue.
            DetailFragment.this.requireContext().getTheme().resolveAttribute(R.attr.enabledTextColor, DetailFragment.this.typedValue, true);
            return Integer.valueOf(DetailFragment.this.typedValue.data);
        }
    }

    public final class DisabledColorLookup extends Lambda implements Function0 {
        public DisabledColorLookup() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // Same resolution as the enabled color, for the disabledTextColor attribute.
            DetailFragment.this.requireContext().getTheme().resolveAttribute(R.attr.disabledTextColor, DetailFragment.this.typedValue, true);
            return Integer.valueOf(DetailFragment.this.typedValue.data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone while the fragment object may live on; clearing the binding keeps the
        // destroyed views from staying reachable.
        this.binding = null;
    }
}
