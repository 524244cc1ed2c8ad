/*
 * Click handler that starts a backup. It shows the fragment's progress bar, checks that external
 * storage is mounted, and then launches a main-thread coroutine that builds a
 * CreateBackupFileAction from the fragment and its backupLauncher. If storage is not mounted, no
 * coroutine starts; the fragment's hideProgressAndShowMessage helper receives the storage-problem
 * string instead.
 */
package app.backup;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import databinding.BackupRestoreBinding;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupRestoreFragment fragment;

    public BackupClickListener(BackupRestoreFragment backupRestoreFragment) {
        this.fragment = backupRestoreFragment;
    }

    @Override
    public final void onClick(View view) {
        BackupRestoreFragment backupRestoreFragment = this.fragment;
        BackupRestoreBinding binding = backupRestoreFragment.binding;
        // Throws NullPointerException if the fragment's binding is null, before any view state
        // changes.
        Intrinsics.checkNotNull(binding);
        binding.progressBar2.setVisibility(View.VISIBLE);
        // Only the exact MEDIA_MOUNTED state passes; a read-only mount or any other state takes
        // the error path at the end.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            ActivityResultLauncher<Intent> launcher = backupRestoreFragment.backupLauncher;
            if (launcher != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(backupRestoreFragment);
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new CreateBackupFileAction(backupRestoreFragment, launcher).invoke(continuation));
                return;
            }
            // Reached when backupLauncher was never assigned; this call always throws, so the
            // throw below only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("backupLauncher");
            throw null;
        }
        BackupRestoreFragment.hideProgressAndShowMessage(backupRestoreFragment, backupRestoreFragment.getResources().getString(R.string.toast_backup_restore_storage_problem));
    }
}
