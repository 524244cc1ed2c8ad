/*
 * Shows the detail screen for one checklist row. onCreateView inflates and binds the view.
 * onViewCreated then reads the row id and checked flag from the arguments, fills the heading from
 * the shared MainViewModel and starts one of three setup coroutines, chosen by the view model's
 * filterMode. The view model is scoped to the host activity, so categoryTitle, filterMode and
 * screenCount are shared with that activity's other fragments. The binding is set only between
 * onCreateView and onDestroyView.
 */
package me.brivoto.checklist_witcher3.ui.main;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.click.FragmentClickListener;
import app.click.SetupExtraDetailsAction;
import app.click.SetupExtraDetailsWithImageAction;
import app.click.SetupMainQuestsAction;
import databinding.DetailBinding;
import app.viewmodel.MainViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import me.brivoto.checklist_witcher3.R;

public final class ExtraDetailFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public Integer rowId;
    public Boolean isChecked;
    public DetailBinding binding;
    /**
     * Resolved on the first getValue call through getViewModel. The store and factory come from
     * the host activity, so every fragment of that activity asking for MainViewModel this way gets
     * the same instance. First access needs the fragment attached.
     */
    public final Lazy<MainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            ExtraDetailFragment.this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityStoreSupplier(ExtraDetailFragment.this),
            new ActivityFactorySupplier(ExtraDetailFragment.this)
    );
    public final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    public String pendingText = "";

    public final MainViewModel getViewModel() {
        return (MainViewModel)viewModel.getValue();
    }

    /**
     * A null isChecked counts as unchecked, because only an exact true takes the first branch.
     * Needs a live binding, so call it only between onCreateView and onDestroyView.
     */
    public final void updateCheckState() {
        if (Intrinsics.areEqual(isChecked, true)) {
            binding.btnCheckUncheck.setText(this.getResources().getString(R.string.btn_uncheck));
            // FROM_HTML_MODE_COMPACT renders markup in the status strings rather than showing it
            // literally.
            binding.textViewStatus.setText(Html.fromHtml(this.getResources().getString(R.string.text_status_check), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.btnCheckUncheck.setText(this.getResources().getString(R.string.btn_check));
            binding.textViewStatus.setText(Html.fromHtml(this.getResources().getString(R.string.text_status_uncheck), Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_extra_detail, container, false);
        // id is reassigned before each lookup, so when a lookup fails id still names that view.
        // For example, if card_image is missing the nesting stops there and the exception below
        // reports card_image's resource name.
        int id = R.id.btn_check_uncheck;
        Button btnCheckUncheck = ViewBindings.findChildViewById(root, id);
        if (btnCheckUncheck != null) {
            id = R.id.btn_spoiler;
            Button btnSpoiler = ViewBindings.findChildViewById(root, id);
            if (btnSpoiler != null) {
                id = R.id.card_image;
                ImageView cardImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (cardImage != null) {
                    id = R.id.placeholder_image;
                    ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (placeholderImage != null) {
                        id = R.id.text_no_image;
                        TextView textNoImage = (TextView) ViewBindings.findChildViewById(root, id);
                        if (textNoImage != null) {
                            id = R.id.text_view_heading;
                            TextView textViewHeading = (TextView) ViewBindings.findChildViewById(root, id);
                            if (textViewHeading != null) {
                                id = R.id.text_view_info;
                                TextView textViewInfo = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textViewInfo != null) {
                                    id = R.id.text_view_status;
                                    TextView textViewStatus = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (textViewStatus != null) {
                                        // The layout's root must be a ScrollView, else this cast
                                        // throws ClassCastException.
                                        ScrollView scrollRoot = (ScrollView) root;
                                        binding = new DetailBinding(
                                                scrollRoot,
                                                btnCheckUncheck,
                                                btnSpoiler,
                                                cardImage,
                                                placeholderImage,
                                                textNoImage,
                                                textViewHeading,
                                                textViewInfo,
                                                textViewStatus
                                        );
                                        Intrinsics.checkNotNullExpressionValue(scrollRoot, "binding.root");
                                        return scrollRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // With no arguments bundle the row id defaults to 1. With a bundle that lacks the key,
        // Bundle.getInt yields 0 instead, and getBoolean yields false.
        rowId = arguments != null ? arguments.getInt("rowid") : 1;
        arguments = this.getArguments();
        isChecked = arguments != null ? arguments.getBoolean("isChecked") : false;
        // Incremented on the shared view model once per onViewCreated, so re-creating the view
        // after a back-stack return counts again.
        this.getViewModel().screenCount = this.getViewModel().screenCount + 1;
        DetailBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.textViewHeading.setText(this.getViewModel().categoryTitle);
        // The listener class is shared across screens and told apart by the integer: this screen
        // passes 0, the About screen 1 and the restore button 2.
        currentBinding.btnCheckUncheck.setOnClickListener(new FragmentClickListener(this, 0));
        this.updateCheckState();
        int filterMode = this.getViewModel().filterMode;
        // Modes 0 and 2 skip the switch and reach the spoiler setup below, as do 8, 9, 11 and 12
        // through break. Mode 7 runs the image setup and leaves the image views as inflated. Any
        // other value, say 5, hides the three image views and runs the plain setup. Both early
        // cases return, so only one coroutine starts.
        if (filterMode != 0 && filterMode != 2) {
            switch (filterMode) {
                case 7:
                    // Launched on the main dispatcher in the fragment's lifecycle scope, so the
                    // setup runs on the UI thread and is cancelled when the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new SetupExtraDetailsWithImageAction(this).invoke(continuation));
                    return;
                case 8:
                case 9:
                case 11:
                case 12:
                    break;
                default:
                    currentBinding.placeholderImage.setVisibility(View.GONE);
                    currentBinding.cardImage.setVisibility(View.GONE);
                    currentBinding.textNoImage.setVisibility(View.GONE);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new SetupExtraDetailsAction(this).invoke(continuation));
                    return;
            }
        }
        // Modes 0, 2, 8, 9, 11 and 12 show the spoiler button, disabled at first
        currentBinding.placeholderImage.setVisibility(View.GONE);
        currentBinding.cardImage.setVisibility(View.GONE);
        currentBinding.textNoImage.setVisibility(View.GONE);
        currentBinding.btnSpoiler.setVisibility(View.VISIBLE);
        currentBinding.btnSpoiler.setEnabled(false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new SetupMainQuestsAction(this).invoke(continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment, which can outlive its view on the back stack, does not keep the
        // old view tree. updateCheckState would throw after this.
        binding = null;
    }
}
