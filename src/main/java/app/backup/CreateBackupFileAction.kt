/*
 * Opens the system document picker so the user can create a plain-text backup file, with a name
 * suggested by the view model and computed off the main thread; the chosen document goes to the
 * callback the launcher was registered with.
 */
package app.backup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment

class CreateBackupFileAction(private val fragment: BackupRestoreFragment, private val launcher: ActivityResultLauncher<Intent>) {

    suspend operator fun invoke() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/plain"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain"))
            val fileName = fragment.viewModel.let { vm -> withContext(Dispatchers.Default) { vm.value.backupFileName() } }
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        launcher.launch(intent, null)
    }
}
