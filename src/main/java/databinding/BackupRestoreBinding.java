/*
 * Holds the backup and restore screen's views as final references; the constructor stores each
 * argument as given and finds nothing itself, so the caller must pass the views in parameter
 * order.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of layout fragment_backup_restore, bound by BackupRestoreFragment. */
public final class BackupRestoreBinding {
    public final ConstraintLayout root;
    public final Button btnBackup;
    public final Button btnRestore;
    public final CircularProgressIndicator progressBar2;
    public final TextView textBackupDesc;
    public final TextView textRestoreDesc;
    public final TextView textTitle;

    /**
     * The three TextViews come last, as backup description, restore description and title; because
     * they share one type, a swapped pair would still compile.
     */
    public BackupRestoreBinding(ConstraintLayout root, Button btnBackup, Button btnRestore,
            CircularProgressIndicator progressBar2, TextView textBackupDesc, TextView textRestoreDesc, TextView textTitle) {
        this.root = root;
        this.btnBackup = btnBackup;
        this.btnRestore = btnRestore;
        this.progressBar2 = progressBar2;
        this.textBackupDesc = textBackupDesc;
        this.textRestoreDesc = textRestoreDesc;
        this.textTitle = textTitle;
    }
}
