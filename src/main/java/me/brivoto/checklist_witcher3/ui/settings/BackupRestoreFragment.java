/*
 * Runs the backup and restore screen. onCreate registers two activity-result launchers, and
 * onCreateView inflates and binds the six required views. onViewCreated then starts a main-thread
 * coroutine that stores the content resolver and attaches the two button listeners. The static
 * helpers give callers holding the fragment access to the activity-scoped MainViewModel, and a way
 * to hide the progress indicator and show a toast. The launchers, resolver and binding are kept in
 * public fields.
 */
package me.brivoto.checklist_witcher3.ui.settings;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.backup.BackupClickListener;
import app.click.FragmentClickListener;
import databinding.BackupRestoreBinding;
import restore.RestoreResultCallback;
import result.BackupResultCallback;
import app.viewmodel.MainViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import me.brivoto.checklist_witcher3.R;

public final class BackupRestoreFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public BackupRestoreBinding binding;
    /**
     * Set only once the setup coroutine in onViewCreated runs, and null before that.
     */
    public ContentResolver contentResolver;
    /**
     * Both launchers are assigned in onCreate, before any button listener exists.
     */
    public ActivityResultLauncher<Intent> backupLauncher;
    public ActivityResultLauncher<Intent> restoreLauncher;
    public final Lazy<MainViewModel> viewModel;
    public final FirebaseCrashlytics crashlytics;

    /**
     * The view model is only wrapped in a Lazy here. It is resolved on first access, which needs
     * the fragment attached to an activity.
     */
    public BackupRestoreFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(BackupRestoreFragment.this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreSupplier(BackupRestoreFragment.this), new ActivityFactorySupplier(BackupRestoreFragment.this));
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.crashlytics = instance;
    }

    // Hides the progress indicator and shows the message as a long toast
    public static final void hideProgressAndShowMessage(BackupRestoreFragment fragment, String message) {
        // checkNotNull throws NullPointerException if this is called after onDestroy has cleared
        // the binding.
        BackupRestoreBinding fragmentBinding = fragment.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        fragmentBinding.progressBar2.setVisibility(View.GONE);
        // requireContext still needs the fragment attached; the toast itself is built on the
        // application context.
        Toast.makeText(fragment.requireContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Static accessor for the lazy view model. The first call from any caller fetches or creates
     * the activity-scoped instance.
     */
    public static final MainViewModel getViewModel(BackupRestoreFragment fragment) {
        return (MainViewModel) fragment.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_backup_restore, container, false);
        // id is reassigned before each lookup, so a missing view, for instance progress_bar_2, is
        // named by its own resource id in the exception below.
        int id = R.id.btn_backup;
        Button btnBackup = ViewBindings.findChildViewById(root, id);
        if (btnBackup != null) {
            id = R.id.btn_restore;
            Button btnRestore = ViewBindings.findChildViewById(root, id);
            if (btnRestore != null) {
                id = R.id.progress_bar_2;
                CircularProgressIndicator progressBar2 = ViewBindings.findChildViewById(root, id);
                if (progressBar2 != null) {
                    id = R.id.text_backup_desc;
                    TextView textBackupDesc = ViewBindings.findChildViewById(root, id);
                    if (textBackupDesc != null) {
                        id = R.id.text_restore_desc;
                        TextView textRestoreDesc = ViewBindings.findChildViewById(root, id);
                        if (textRestoreDesc != null) {
                            id = R.id.text_title;
                            TextView textTitle = ViewBindings.findChildViewById(root, id);
                            if (textTitle != null) {
                                binding = new BackupRestoreBinding(
                                        (ConstraintLayout) root,
                                        btnBackup,
                                        btnRestore,
                                        progressBar2,
                                        textBackupDesc,
                                        textRestoreDesc,
                                        textTitle
                                );

                                ConstraintLayout layoutRoot = (ConstraintLayout)root;
                                Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
                                return layoutRoot;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Coroutine that stores the content resolver and wires the two buttons
        final class SetupListenersTask extends SuspendLambda implements Function2<Object, Object, Object> {
            SetupListenersTask(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                // Ignores the scope, builds a fresh task on the given continuation and runs its
                // body at once with Unit as the prior result, returning Unit.
                SetupListenersTask task = new SetupListenersTask((Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the incoming result carries a failure. With the Unit passed by
                // invoke it does nothing.
                ResultKt.throwOnFailure(result);
                ContentResolver resolver = BackupRestoreFragment.this.requireContext().getApplicationContext().getContentResolver();
                Intrinsics.checkNotNullExpressionValue(resolver, "requireContext().applica…onContext.contentResolver");
                // Stored before either listener is attached, so it is set by the time a button can
                // be pressed.
                contentResolver = resolver;
                BackupRestoreBinding currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                // Backup gets its own listener class. Restore goes through the shared
                // FragmentClickListener with 2, the value this screen uses.
                currentBinding.btnBackup.setOnClickListener(new BackupClickListener(BackupRestoreFragment.this));
                currentBinding.btnRestore.setOnClickListener(new FragmentClickListener(BackupRestoreFragment.this, 2));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Builds a new task bound to the given continuation; the value argument is not
                // used.
                return (Continuation<Unit>) (Continuation) new SetupListenersTask(completion);
            }
        }
        // Started on the main dispatcher in the fragment's lifecycle scope, so the view work runs
        // on the UI thread and is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupListenersTask(null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // fragment reaches STARTED. Registering later throws IllegalStateException.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BackupResultCallback(this, 9));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…          }\n            }");
        this.backupLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RestoreResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…          }\n            }");
        this.restoreLauncher = launcher;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the fragment is destroyed, not with its view. Between onDestroyView
        // and onDestroy the binding still points at the last view, and a new onCreateView replaces
        // it.
        binding = null;
    }
}
