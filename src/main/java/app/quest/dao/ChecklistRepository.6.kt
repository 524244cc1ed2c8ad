package app.quest.dao

import android.content.res.Resources
import app.quest.model.CheckOffResetHelper
import app.quest.util.RegexWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Applies check-off and reset choices to the checklist tables through the DAO.
 */
class ChecklistRepository(
    private val dao: WitcherDao,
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
                    if (this[0].isChecked) dao.setAllMainQuestsChecked(status)
                    if (this[1].isChecked) dao.setAllEventsChecked(status)
                    if (this[2].isChecked) dao.setAllSideQuestsChecked(status)
                    if (this[3].isChecked) dao.setAllContractsChecked(status)
                    if (this[4].isChecked) dao.setAllTreasureHuntsChecked(status)
                    if (this[5].isChecked) dao.setAllAchievementsChecked(status)
                    if (this[6].isChecked) dao.setAllGearChecked(status)
                    if (this[7].isChecked) dao.setAllGwentsChecked(status)
                    if (this[8].isChecked) dao.setAllHeartsStoneQuestsChecked(status)
                    if (this[9].isChecked) dao.setAllHeartsStoneSideQuestsChecked(status)
                    if (this[10].isChecked) dao.setAllHeartsStoneTreasureHuntsChecked(status)
                    if (this[11].isChecked) dao.setAllBloodWineQuestsChecked(status)
                    if (this[12].isChecked) dao.setAllBloodWineSideQuestsChecked(status)
                    if (this[13].isChecked) dao.setAllBloodWineContractsChecked(status)
                    if (this[14].isChecked) dao.setAllBloodWineTreasureHuntsChecked(status)
                }
            }
            // The list position is passed as the entry id. Position 3 updates id 3, so the list
            // order must match the stored ids.
            0 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setMainQuestCheckedByGroup(group = index, checked = status)
            }
            1 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setEventCheckedByGroup(group = index, checked = status)
            }
            2 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setSideQuestCheckedByGroup(group = index, checked = status)
            }
            3 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setContractCheckedByGroup(group = index, checked = status)
            }
            4 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setTreasureHuntCheckedByGroup(group = index, checked = status)
            }
            5 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setAchievementCheckedByGroup(group = index, checked = status)
            }
            6 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setGearCheckedByGroup(group = index, checked = status)
            }
            7 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) dao.setGwentCheckedByGroup(group = index, checked = status)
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
