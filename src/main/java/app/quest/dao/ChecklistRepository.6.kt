package app.quest.dao

import android.content.res.Resources
import app.quest.model.CheckOffResetHelper
import app.quest.util.RegexWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Applies check-off and reset choices to the checklist tables through the DAO.
 */
class ChecklistRepository(
    private val dao: ChecklistDao,
    private val resources: Resources,
    private val regex: RegexWrapper,
) {

    // Resets or checks off the checked lists (menu item -1) or the checked entries of the
    // selected menu's list; any failure is reported to Crashlytics and yields false.
    suspend fun resetOrCheckOffIndividualLists(
        checkOffResetHelperList: List<CheckOffResetHelper>,
        selectMenuItemId: Int,
        status: Boolean,
        mFirebaseAnalytics: FirebaseCrashlytics,
    ): Boolean = try {
        // Any other menu id changes nothing and still returns true.
        when (selectMenuItemId) {
            -1 -> {
                // Reads positions 0 to 14, so this branch needs at least 15 entries. A shorter
                // list throws, and the method returns false. This method does not undo any updates
                // that ran before the failure.
                checkOffResetHelperList.run {
                    if (this[0].isChecked) dao.updateFirstListFlags(status)
                    if (this[1].isChecked) dao.updateFlagOnly(status)
                    if (this[2].isChecked) dao.updateThirdListFlags(status)
                    if (this[3].isChecked) dao.updateFlagSet2(status)
                    if (this[4].isChecked) dao.updateContractFlagAll(status)
                    if (this[5].isChecked) dao.updateFlagSet3(status)
                    if (this[6].isChecked) dao.updateSeventhListFlags(status)
                    if (this[7].isChecked) dao.updateFlagSet(status)
                    if (this[8].isChecked) dao.updateNinthListFlags(status)
                    if (this[9].isChecked) dao.updateFlagAll(status)
                    if (this[10].isChecked) dao.updateEleventhListFlags(status)
                    if (this[11].isChecked) dao.updateTwelfthListFlags(status)
                    if (this[12].isChecked) dao.updateStatusFlagOnly(status)
                    if (this[13].isChecked) dao.updateBloodWineFlag(status)
                    if (this[14].isChecked) dao.updateBloodWineContractFlag(status)
                }
            }
            // The list position is passed as the entry id. Position 3 updates id 3, so the list
            // order must match the stored ids.
            0 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateStatusOne(id = index, status = status)
            }
            1 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateStatusNine(id = index, status = status)
            }
            2 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateStatusThree(id = index, status = status)
            }
            3 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateStatusSeven(id = index, status = status)
            }
            4 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateFifthListEntryStatus(id = index, status = status)
            }
            5 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateStatusTen(id = index, status = status)
            }
            6 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateSeventhListEntryStatus(id = index, status = status)
            }
            7 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.updateEighthListEntryStatus(id = index, status = status)
            }
        }
        // This is also true when no entry was checked and nothing was written.
        true
    } catch (error: Exception) {
        // The error is recorded rather than rethrown, so callers see only the false result.
        mFirebaseAnalytics.recordException(error)
        false
    }

}
