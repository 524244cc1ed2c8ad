/*
 * Runs in the fragment's lifecycle scope. On the main thread it checks the picker result, then
 * switches to the IO dispatcher to build the backup text and write it, then back on the main
 * thread hides the progress and shows one of two toasts. A result that is not OK, or an OK result
 * without a URI, goes to the cancel handler and nothing is written.
 */
package result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.backup.BackupCancelledHandler
import app.viewmodel.backupDataSuspend
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment

/**
 * The backup file picker's answer: for a chosen file, the backup text is made and written to it, and a toast
 * tells whether it was saved; otherwise the backup counts as cancelled. The index is the caller's slot; there is
 * only the one.
 */
class BackupResultCallback(private val fragment: BackupRestoreFragment, index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (result.resultCode != Activity.RESULT_OK || uri == null) {
                BackupCancelledHandler(fragment, null).invokeSuspend(Unit)
                return@launch
            }
            val saved = withContext(Dispatchers.IO) {
                val backup = fragment.viewModel.value.backupDataSuspend(fragment.crashlytics)
                try {
                    // saved is true only when the backup was built and the stream opened. If
                    // openOutputStream returns null, use is skipped, the comparison with null
                    // fails and saved is false. An IOException while opening or writing is
                    // recorded and also gives false. toByteArray encodes the text as UTF-8.
                    backup.success && fragment.contentResolver.openOutputStream(uri)?.use { it.write(backup.message.toByteArray()) } != null
                } catch (e: IOException) {
                    fragment.crashlytics.recordException(e)
                    false
                }
            }
            BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.getString(if (saved) R.string.toast_backup_success else R.string.toast_backup_fail))
        }
    }
}
