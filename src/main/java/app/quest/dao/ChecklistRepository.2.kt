package app.quest.dao

import android.content.res.Resources
import app.quest.model.BackupData
import app.quest.model.BackupResult
import app.util.RegexWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import me.brivoto.checklist_witcher3.helpers.NativeHelper

class ChecklistRepository(
    val dao: WitcherDao,
    val resources: Resources,
    val database: RegexWrapper,
    val base64Pattern: RegexWrapper
) {

    val nativeHelper = NativeHelper()

    suspend fun backupData(crashlytics: FirebaseCrashlytics): BackupResult {
        // The holder lets the IO block assign the data and stays unset until that block runs.
        val data = Ref.ObjectRef<BackupData>()
        val result = BackupResult("", false)
        // The result object is filled in on the IO dispatcher and returned once that work is done.
        withContext(Dispatchers.IO) {
            val quests = dao.getCheckedIdLists()
            data.element = BackupData(quests.removeEmptyEntries())
            try {
                val backup = nativeHelper.backup(data.element.toJson(), crashlytics)
                result.message = backup
                // An empty string from the native backup counts as a failure.
                result.success = backup.isNotEmpty()
            } catch (e: Exception) {
                // Exceptions are only recorded here, so the caller gets the initial empty message
                // with success false.
                crashlytics.recordException(e)
            }
        }
        return result
    }
}
