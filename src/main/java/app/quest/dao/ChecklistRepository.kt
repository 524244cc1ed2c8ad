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
        val firstList = witcherDao.getFirstList(true)
        val secondList = witcherDao.getSecondList(true)
        val thirdList = witcherDao.getThirdList(true)
        val fourthList = witcherDao.getFourthList(true)
        val fifthList = witcherDao.getFifthList(true)
        val sixthList = witcherDao.getSixthList(true)

        val seventhList = witcherDao.getSeventhList(true)
        val eighthList = witcherDao.getEighthList(true)
        val ninthList = witcherDao.getNinthList(true)
        val tenthList = witcherDao.getTenthList(true)
        val eleventhList = witcherDao.getEleventhList(true)
        val twelfthList = witcherDao.getTwelfthList(true)
        val thirteenthList = witcherDao.getThirteenthList(true)
        val fourteenthList = witcherDao.getFourteenthList(true)
        val fifteenthList = witcherDao.getFifteenthList(true)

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
