package app.quest.dao

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import regex.RegexWrapper

class ChecklistRepository(
    val dao: WitcherDao,
    val resources: Resources,
    val regexWrapper: RegexWrapper
) {

    // Clears every checklist flag in order; any failure is reported to Crashlytics and yields false.
    suspend fun resetAll(firebase: FirebaseCrashlytics): Boolean {
        // An exception from any update skips every later one in the list, and the order decides
        // which flags have already been cleared.
        try {
            dao.updateBaseFlag(false)
            dao.updateFlagOnly(false)
            dao.updateListFlag(false)
            dao.updateFlagSet2(false)
            dao.updateContractFlagAll(false)
            dao.updateFlagSet3(false)
            dao.updateRecordFlag(false)
            dao.updateFlagSet(false)
            dao.updateProgressFlag(false)
            dao.updateFlagAll(false)
            dao.updateExtraFlag(false)
            dao.updateOtherFlag(false)
            dao.updateStatusFlagOnly(false)
            dao.updateBloodWineFlag(false)
            dao.updateBloodWineContractFlag(false)

        } catch (e: Exception) {
            // The exception is recorded here, not rethrown, so callers only see false.
            firebase.recordException(e)
            return false
        }
        // Reached only when all fifteen updates returned without throwing.
        return true
    }
}
