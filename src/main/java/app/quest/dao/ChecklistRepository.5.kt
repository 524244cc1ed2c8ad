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
            dao.setAllMainQuestsChecked(false)
            dao.setAllEventsChecked(false)
            dao.setAllSideQuestsChecked(false)
            dao.setAllContractsChecked(false)
            dao.setAllTreasureHuntsChecked(false)
            dao.setAllAchievementsChecked(false)
            dao.setAllGearChecked(false)
            dao.setAllGwentsChecked(false)
            dao.setAllHeartsStoneQuestsChecked(false)
            dao.setAllHeartsStoneSideQuestsChecked(false)
            dao.setAllHeartsStoneTreasureHuntsChecked(false)
            dao.setAllBloodWineQuestsChecked(false)
            dao.setAllBloodWineSideQuestsChecked(false)
            dao.setAllBloodWineContractsChecked(false)
            dao.setAllBloodWineTreasureHuntsChecked(false)

        } catch (e: Exception) {
            // The exception is recorded here, not rethrown, so callers only see false.
            firebase.recordException(e)
            return false
        }
        // Reached only when all fifteen updates returned without throwing.
        return true
    }
}
