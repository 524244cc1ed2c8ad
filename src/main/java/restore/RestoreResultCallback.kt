/*
 * Routes the restore picker's result on the main thread. An OK result goes whole to
 * BackupRestoreCoroutine, which reads the chosen file from it; any other result code runs the
 * cancel handler. The work runs in the fragment's lifecycle scope, so it is cancelled if the
 * fragment is destroyed.
 */
package restore

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.backup.BackupRestoreCoroutine
import app.backup.RestoreCancelledHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment

/**
 * The restore file picker's answer: a chosen file is restored from (BackupRestoreCoroutine); otherwise the restore
 * counts as cancelled.
 */
class RestoreResultCallback(private val fragment: BackupRestoreFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (result.resultCode == Activity.RESULT_OK) BackupRestoreCoroutine(result, fragment)()
            else RestoreCancelledHandler(fragment, null).invokeSuspend(Unit)
        }
    }
}
