package app.quest.dao

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import app.quest.model.BackupData
import app.quest.model.BackupResult
import org.json.JSONException
import r5.r_2

class ChecklistRepository(private val witcherDao: WitcherDao , private val nativeHelper: NativeHelper) {

    /** Loads every list, stores them in [jsonHelper] and writes their encrypted JSON into [saveResult]. */
    suspend fun backupData(jsonHelper: Ref.ObjectRef<BackupData>, saveResult: BackupResult, crashlytics: FirebaseCrashlytics) {
        // The fifteen reads run one after another in this suspend call, each passed the same true
        // argument.
        val firstList = witcherDao.getMainQuestIdsByChecked(true)
        val secondList = witcherDao.getEventIdsByChecked(true)
        val thirdList = witcherDao.getSideQuestIdsByChecked(true)
        val fourthList = witcherDao.getContractIdsByChecked(true)
        val fifthList = witcherDao.getTreasureHuntIdsByChecked(true)
        val sixthList = witcherDao.getAchievementIdsByChecked(true)

        val seventhList = witcherDao.getGearIdsByChecked(true)
        val eighthList = witcherDao.getGwentIdsByChecked(true)
        val ninthList = witcherDao.getHeartsStoneQuestIdsByChecked(true)
        val tenthList = witcherDao.getHeartsStoneSideQuestIdsByChecked(true)
        val eleventhList = witcherDao.getHeartsStoneTreasureHuntIdsByChecked(true)
        val twelfthList = witcherDao.getBloodWineQuestIdsByChecked(true)
        val thirteenthList = witcherDao.getBloodWineSideQuestIdsByChecked(true)
        val fourteenthList = witcherDao.getBloodWineContractIdsByChecked(true)
        val fifteenthList = witcherDao.getBloodWineTreasureHuntIdsByChecked(true)

        // Stored before serializing, so the caller keeps the loaded lists even when encryption
        // fails below.
        jsonHelper.element = BackupData(
            firstList,
            secondList,
            thirdList,
            fourthList,
            fifthList,
            sixthList,
            seventhList,
            eighthList,
            ninthList,
            tenthList,
            eleventhList,
            twelfthList,
            thirteenthList,
            fourteenthList,
            fifteenthList
        )
        // Only r_2 and JSONException are caught here; any other exception leaves saveResult
        // untouched and propagates to the caller.
        try {
            val json = Gson().toJson(jsonHelper.element)
            val encryptedData = nativeHelper.encrypt(json)
            saveResult.content = encryptedData
            saveResult.success = true
        } catch (e: r_2) {
            // On failure content keeps whatever value it held before, so callers must check
            // success rather than content.
            saveResult.success = false
            crashlytics.recordException(e)
        } catch (e: JSONException) {
            saveResult.success = false
            crashlytics.recordException(e)
        }
    }
}
