/*
 * Gives three fragment screens one click listener, choosing the behaviour by an integer action.
 * The owning fragment is kept as a plain Object and cast to the type that matches the action. The
 * action codes are: 0 toggles and saves an extra's checked state, 1 opens a legal link in an
 * external app, and any other value starts a restore from backup.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import databinding.BackupRestoreBinding;

import app.backup.RestoreContentsPicker;
import app.viewmodel.MainViewModel;
import app.viewmodel.UpdateExtraDetailsAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashSet;

import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment;
import me.brivoto.checklist_witcher3.ui.settings.AboutFragment;
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be an instance of the fragment type the action expects, or the cast in onClick throws a
     * ClassCastException.
     */
    public final Object owner;

    /**
     * The action: 0 for ExtraDetailFragment, 1 for AboutFragment, and any
     * other value for BackupRestoreFragment.
     */
    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                // Toggle the checked state and persist it in the background
                ExtraDetailFragment fragment = (ExtraDetailFragment) this.owner;
                // A null state counts as unchecked, so null and FALSE both become true, while TRUE
                // becomes false.
                fragment.isChecked = !Intrinsics.areEqual(fragment.isChecked, Boolean.TRUE);
                fragment.updateCheckState();
                MainViewModel viewModel = fragment.getViewModel();
                Integer extraId = fragment.rowId;
                // A missing rowId falls back to 0. The id and the flag are copied into locals so
                // the background block saves the values from this click.
                int id = extraId != null ? extraId : 0;
                Boolean isChecked = fragment.isChecked;
                boolean checked = isChecked != null && isChecked;
                // The save runs on the IO dispatcher in the view model's scope instead of on the
                // main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> new UpdateExtraDetailsAction(viewModel, id, checked).invoke(continuation));
                break;
            }
            case 1: {
                AboutFragment fragment = (AboutFragment) this.owner;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                PackageManager manager = null;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = context.getPackageManager();
                }
                // Throws if the fragment has no context, before any intent is started.
                Intrinsics.checkNotNull(manager);
                try {
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.legal_link_https)));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    fragment.crashlytics.log("problem parsing legal btn");
                    Toast.makeText(fragment.requireContext(),
                            fragment.getResources().getString(R.string.toast_error_activity_not_found), Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                BackupRestoreFragment fragment = (BackupRestoreFragment) this.owner;
                BackupRestoreBinding binding = fragment.binding;
                // The fragment's binding must exist, or this throws before the progress bar is
                // shown.
                Intrinsics.checkNotNull(binding);
                binding.progressBar2.setVisibility(View.VISIBLE);
                // Restoring needs readable external storage
                String[] readableStates = {Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY};
                LinkedHashSet<String> states = new LinkedHashSet<>(MapsKt.mapCapacity(2));
                for (int i = 0; i < 2; i++) {
                    states.add(readableStates[i]);
                }
                // Both the mounted and the mounted read-only states allow reading, so either one
                // goes on to the picker. Any other state, such as removed, hides the progress bar
                // and shows the storage message.
                if (states.contains(Environment.getExternalStorageState())) {
                    ActivityResultLauncher<Intent> launcher = fragment.restoreLauncher;
                    // restoreLauncher must be assigned before the click, otherwise an
                    // uninitialized-property exception is thrown.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("restoreLauncher");
                        throw null;
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    // The picker runs on the main dispatcher and is cancelled along with the
                    // fragment's lifecycle scope.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RestoreContentsPicker(launcher, null));
                } else {
                    String message = fragment.getResources().getString(R.string.toast_backup_restore_storage_problem);
                    BackupRestoreFragment.hideProgressAndShowMessage(fragment, message);
                }
                break;
            }
        }
    }
}
