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

/**
 * Shows one list for the current filter. setupBaseOne binds a ChecklistAdapter and setupBaseTwo
 * binds a QuestRowAdapter; each runs at most once per created view. binding is only valid between
 * onCreateView and onDestroyView.
 */
public final class DetailFragment extends Fragment implements ItemListener, DetailListener {
    public static final int defaultCount = 0;
    public FragmentDetailBinding binding;
    /**
     * Store and factory both come from the activity, so this MainViewModel is shared with the
     * activity's other fragments and outlives this fragment's view.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Shared scratch object for both color lookups. Each lookup reads data right after resolving,
     * so the two lookups must not interleave.
     */
    public final TypedValue typedValue = new TypedValue();
    /**
     * Resolved once, on first getValue. That needs an attached context, which holds here because
     * only setupBaseOne and setupBaseTwo read it, from onViewCreated.
     */
    public final Lazy enabledColor$delegate;
    public final Lazy disabledColor$delegate;
    public final FirebaseCrashlytics crashlytics;

    public DetailFragment() {
        this.crashlytics = FirebaseCrashlytics.getInstance();
        this.enabledColor$delegate = LazyKt.lazy(new EnabledColorLookup());
        this.disabledColor$delegate = LazyKt.lazy(new DisabledColorLookup());
    }

    /**
     * Passes the row id and checked state under "rowid" and "isChecked"; the destination must read
     * the same keys. An IllegalArgumentException from navigate is only logged to Crashlytics, so a
     * failed navigation leaves this screen in place instead of crashing.
     */
    public final void navigateToExtraDetail(int i, boolean isChecked) {
        try {
            NavController navControllerFindNavController = NavHostFragment.findNavController(this);
            Pair[] pairArr = {new Pair<>("rowid", Integer.valueOf(i)), new Pair<>("isChecked", Boolean.valueOf(isChecked))};
            navControllerFindNavController.navigate(R.id.action_nav_detail_to_nav_extra_detail, BundleKt.bundleOf(pairArr), null);
        } catch (IllegalArgumentException unused) {
            crashlytics.log("Ignored IAE");
        }
    }

    @Override
    public void onItemClicked(int i, boolean isChecked) {
        navigateToExtraDetail(i, isChecked);
    }

    @Override
    public void onDetailClicked(int i, boolean z) {
        getViewModel().updateDetailFragmentItems(i, z);
    }

    /**
     * Opening a two-line row navigates, exactly as a click does.
     */
    @Override
    public void onItemChecked(int i, boolean z) {
        navigateToExtraDetail(i, z);
    }

    @Override
    public void onDetailChecked(int i, boolean z) {
        // Detail clicks and detail checks both go to the view model with the same arguments.
        getViewModel().updateDetailFragmentItems(i, z);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_detail, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        int i = R.id.info_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.info_text);
        if (textView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress_bar);
            if (progressBar != null) {
                i = R.id.progress_info;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.progress_info);
                if (textView2 != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.text_view_empty;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_empty);
                        if (textView3 != null) {
                            i = R.id.text_view_progress_percent;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_progress_percent);
                            if (textView4 != null) {
                                i = R.id.text_view_subtitle;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_subtitle);
                                if (textView5 != null) {
                                    i = R.id.text_view_title;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_title);
                                    if (textView6 != null) {
                                        this.binding = new FragmentDetailBinding(constraintLayout, constraintLayout, textView, progressBar, textView2, recyclerView, textView3, textView4, textView5, textView6);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the fragment returns from the back stack and
        // its view is rebuilt.
        getViewModel().listIndex = getViewModel().listIndex + 1;
        FragmentDetailBinding fragmentDetailBinding = this.binding;
        fragmentDetailBinding.textViewTitle.setText(getViewModel().searchText);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        FragmentDetailBinding fragmentDetailBinding2 = this.binding;
        fragmentDetailBinding2.recyclerView.setLayoutManager(linearLayoutManager);
        FragmentDetailBinding fragmentDetailBinding3 = this.binding;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fragmentDetailBinding3.recyclerView.getContext(), linearLayoutManager.getOrientation());
        // Applies the custom divider only if the drawable loads; otherwise DividerItemDecoration
        // keeps its default divider.
        Drawable drawableS = ContextCompat.getDrawable(view.getContext(), R.drawable.recycler_divider);
        if (drawableS != null) {
            dividerItemDecoration.setDrawable(drawableS);
        }
        FragmentDetailBinding fragmentDetailBinding4 = this.binding;
        fragmentDetailBinding4.recyclerView.addItemDecoration(dividerItemDecoration);
        FragmentDetailBinding fragmentDetailBinding5 = this.binding;
        fragmentDetailBinding5.recyclerView.setNestedScrollingEnabled(false);
        FragmentDetailBinding fragmentDetailBinding6 = this.binding;
        // Adapter updates are promised not to change the RecyclerView's own size.
        fragmentDetailBinding6.recyclerView.setHasFixedSize(true);
        // Routing: modes 1 and 2 go straight to setupBaseTwo. Mode 5 uses setupBaseTwo, gated per
        // itemId. Modes 8 and 10 need heartsFlag 1 and use setupBaseOne; mode 9 needs heartsFlag 1
        // and uses setupBaseTwo. Modes 11, 13 and 14 need bloodWineFlag 2 and use setupBaseOne;
        // mode 12 needs bloodWineFlag 2 and uses setupBaseTwo. Every other mode sets the subtitle,
        // then uses setupBaseOne. A failed gate falls through to showCompleted. Each mode here
        // must have a matching branch in the collector's query choice.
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
                        // Only this setupBaseOne path sets the subtitle; setupBaseTwo sets its
                        // own.
                        FragmentDetailBinding fragmentDetailBinding7 = this.binding;
                        fragmentDetailBinding7.textViewSubtitle.setText(getViewModel().detailText);
                        setupBaseOne();
                        return;
                    }
                }
                // The required DLC is not enabled for this list.
                String string_resources$Resources = getResources().getString(R.string.text_dlc_off);
                showCompleted(string_resources$Resources);
                return;
            }
            // The hint stays visible until the "secret_achieve_shown" preference is true.
            // setupBaseTwo never hides infoText, so it remains shown.
            if (!getViewModel().sharedPreferences.getBoolean("secret_achieve_shown", false)) {
                FragmentDetailBinding fragmentDetailBinding8 = this.binding;
                fragmentDetailBinding8.infoText.setVisibility(0);
                FragmentDetailBinding fragmentDetailBinding9 = this.binding;
                fragmentDetailBinding9.infoText.setText(getResources().getString(R.string.text_achievement_text));
            }
            // For mode 5, itemId 6 needs heartsFlag 1 and itemId 7 needs bloodWineFlag 2; any
            // other itemId always gets the list.
            int itemId = getViewModel().itemId;
            if (itemId != 6) {
                if (itemId != 7 || getViewModel().bloodWineFlag == 2) {
                    setupBaseTwo();
                    return;
                }
            } else if (getViewModel().heartsFlag == 1) {
                setupBaseTwo();
                return;
            }
            String string_resources$Resources2 = getResources().getString(R.string.text_dlc_off);
            showCompleted(string_resources$Resources2);
            return;
        }
        setupBaseTwo();
    }

    /**
     * Hides infoText, since this path has no hint. Rows are observed, not loaded here.
     */
    public final void setupBaseOne() {
        FragmentDetailBinding fragmentDetailBinding = this.binding;
        fragmentDetailBinding.infoText.setVisibility(8);
        Context contextRequireContext = requireContext();
        ChecklistAdapter checklistAdapter = new ChecklistAdapter(this, contextRequireContext, ((Number) this.enabledColor$delegate.getValue()).intValue(), ((Number) this.disabledColor$delegate.getValue()).intValue());
        checklistAdapter.setHasStableIds(true);
        FragmentDetailBinding fragmentDetailBinding2 = this.binding;
        fragmentDetailBinding2.recyclerView.setAdapter(checklistAdapter);
        // Runs on the main dispatcher because the collector calls LiveData.observe, which must
        // happen on the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupBaseOneCollector(checklistAdapter, null));
    }

    /**
     * Sets the subtitle and attaches the adapter before collection starts; rows arrive later
     * through the collector's observers.
     */
    public final void setupBaseTwo() {
        FragmentDetailBinding fragmentDetailBinding = this.binding;
        fragmentDetailBinding.textViewSubtitle.setText(getViewModel().detailText);
        Context contextRequireContext = requireContext();
        QuestRowAdapter questRowAdapter = new QuestRowAdapter(this, contextRequireContext, ((Number) this.enabledColor$delegate.getValue()).intValue(), ((Number) this.disabledColor$delegate.getValue()).intValue());
        questRowAdapter.setHasStableIds(true);
        FragmentDetailBinding fragmentDetailBinding2 = this.binding;
        fragmentDetailBinding2.recyclerView.setAdapter(questRowAdapter);
        // Launched on the main dispatcher; the nested DetailDataCollector launch takes its scope
        // from here.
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
            // Builds a fresh collector bound to the caller's continuation and runs its body at
            // once; nothing suspends, so Unit is returned directly.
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
            DetailFragment fragment = DetailFragment.this;
            MainViewModel viewModel = fragment.getViewModel();
            ChecklistRepository repository = viewModel.repository;
            int filterMode = viewModel.filterMode;
            int itemId = viewModel.itemId;
            int heartsFlag = viewModel.heartsFlag;
            int bloodWineFlag = viewModel.bloodWineFlag;
            int optionFlag = viewModel.minersContractFlag;
            int extraOptionFlag = viewModel.skelligeContractFlag;
            boolean sortListEnabled = viewModel.sortListEnabled;
            boolean sortLevel = viewModel.sortLevel;
            Flow<List<QuestItem>> flow;
            if (sortListEnabled) {
                if (filterMode == 3) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedContractItemsByLevelFlow(itemId, new int[]{0, optionFlag, extraOptionFlag}) : witcherDao.getSortedContractItemsFlow(itemId, new int[]{0, optionFlag, extraOptionFlag});
                } else if (filterMode == 4) {
                    WitcherDao witcherDao = repository.witcherDao;
                    flow = sortLevel ? witcherDao.getSortedTreasureHuntItemsByLevelFlow(itemId) : witcherDao.getSortedTreasureHuntItemsFlow(itemId);
                } else if (filterMode == 6) {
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
                    flow = repository.witcherDao.getSortedMainQuestItemsFlow(itemId);
                }
            } else if (filterMode == 3) {
                WitcherDao witcherDao = repository.witcherDao;
                flow = sortLevel ? witcherDao.getContractItemsByLevelFlow(itemId, new int[]{0, optionFlag, extraOptionFlag}) : witcherDao.getContractItemsFlow(itemId, new int[]{0, optionFlag, extraOptionFlag});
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
            // Observers are tied to the view lifecycle, so they stop when the view is destroyed; a
            // rebuilt view registers new ones.
            LiveData livedata = FlowLiveDataConversions.asLiveData(flow);
            livedata.observe(DetailFragment.this.getViewLifecycleOwner(), new ItemsObserver(DetailFragment.this, this.adapter));
            DetailFragment.this.getViewModel().getFilteredItems().observe(DetailFragment.this.getViewLifecycleOwner(), new CountObserver(DetailFragment.this, 8));
            return Unit.INSTANCE;
        }
    }

    // Starts the quest list collection inside the scope it is launched in.
    final class SetupBaseTwoCollector extends LambdaContinuation implements Function2<Object, Object, Object> {
        private final QuestRowAdapter adapter;
        public Object scope;

        SetupBaseTwoCollector(QuestRowAdapter adapter, Continuation<? super SetupBaseTwoCollector> continuation) {
            super(2, (Continuation) continuation);
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            SetupBaseTwoCollector collector = new SetupBaseTwoCollector(this.adapter, (Continuation) continuation);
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
            // DetailDataCollector also calls LiveData.observe, so the context it inherits from
            // this scope must be the main thread.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailDataCollector(DetailFragment.this, this.adapter, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Used when a list is unavailable: no adapter is attached and nothing is collected. Progress
     * is pinned to 100 % and the counts read 0 of 0; quantity 0 selects the plural form for zero.
     */
    public final void showCompleted(String message) {
        FragmentDetailBinding fragmentDetailBinding = this.binding;
        fragmentDetailBinding.infoText.setVisibility(0);
        FragmentDetailBinding fragmentDetailBinding2 = this.binding;
        fragmentDetailBinding2.textViewEmpty.setVisibility(0);
        FragmentDetailBinding fragmentDetailBinding3 = this.binding;
        fragmentDetailBinding3.infoText.setText(message);
        FragmentDetailBinding fragmentDetailBinding4 = this.binding;
        fragmentDetailBinding4.progressBar.setProgress(100);
        FragmentDetailBinding fragmentDetailBinding5 = this.binding;
        fragmentDetailBinding5.textViewProgressPercent.setText(getResources().getString(R.string.text_format_percentage, Integer.valueOf(100)));
        FragmentDetailBinding fragmentDetailBinding6 = this.binding;
        fragmentDetailBinding6.progressInfo.setText(getResources().getQuantityString(R.plurals.text_format_plurals_progress, 0, 0, 0));
    }

    public final class EnabledColorLookup extends Lambda implements Function0 {
        public EnabledColorLookup() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // Reads data from the shared typedValue. If the attribute does not resolve, data keeps
            // whatever the previous lookup left there.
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
            DetailFragment.this.requireContext().getTheme().resolveAttribute(R.attr.disabledTextColor, DetailFragment.this.typedValue, true);
            return Integer.valueOf(DetailFragment.this.typedValue.data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not retained; any later binding access throws,
        // including from a late collector.
        this.binding = null;
    }
}
