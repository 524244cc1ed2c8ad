package app.backup;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.p_2;

import databinding.FragmentBackupRestoreBinding;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment;

import s6.a0_2;
import s6.f_2;
import s6.n0_2;

import util.LifecycleScopes;
import util.ToastKt;

import x6.m_2;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupRestoreFragment fragment;

    public BackupClickListener(BackupRestoreFragment backupRestoreFragment) {
        this.fragment = backupRestoreFragment;
    }

    @Override
    public final void onClick(View view) {
        BackupRestoreFragment backupRestoreFragment = this.fragment;
        FragmentBackupRestoreBinding fragmentBackupRestoreBinding = backupRestoreFragment.binding;
        Intrinsics.checkNotNull(fragmentBackupRestoreBinding);
        // The progress bar is made visible before the storage check, on both paths.
        fragmentBackupRestoreBinding.progressBar.setVisibility(0);
        // Backup goes ahead only when external storage reports "mounted"; any other state shows
        // the storage-problem toast instead.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            ActivityResultLauncher<Intent> launcher = backupRestoreFragment.backupLauncher;
            if (launcher != null) {
                p_2 scope = LifecycleScopes.getLifecycleScope(backupRestoreFragment);
                a0_2 dispatcher = n0_2.a;
                // Runs CreateBackupFileAction in the fragment's lifecycle scope, passing it the
                // fragment and the backup launcher.
                f_2.e(scope, m_2.a, 0, new CreateBackupFileAction(backupRestoreFragment, launcher, null), 2, null);
                return;
            }
            // backupLauncher was never assigned. This call always throws, so the next line is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherBackup");
            throw null;
        }
        BackupRestoreFragment backupRestoreFragment2 = this.fragment;
        ToastKt.showToast(backupRestoreFragment2, R.string.toast_backup_restore_storage_problem, "resources.getString(R.st…_restore_storage_problem)", backupRestoreFragment2);
    }
}
