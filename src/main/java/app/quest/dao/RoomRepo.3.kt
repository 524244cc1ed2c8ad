package app.quest.dao

import android.content.res.Resources
import app.quest.model.DetailData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import org.json.JSONArray
import r6.RegexWrapper
import java.io.InputStream

/**
 * Combines quest rows from the dao with raw JSON resources that are read through
 * NativeHelper.decryptStream.
 */
class RoomRepo(private val dao: WitcherDao, private val resources: Resources, private val database: RegexWrapper) {
    private val nativeHelper = NativeHelper()

    // Builds the detail texts of a quest from its raw JSON resource; unknown types give empty texts.
    suspend fun getMainQuestInfoFromJson(id: Int, numberOfFragments: Int, name: String, crashlytics: FirebaseCrashlytics): DetailData {
        try {
            // Only 0, 2, 8, 9, 11 and 12 choose a resource. Any other value falls through to the
            // empty result at the end.
            when (numberOfFragments) {
                0 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.main_quests)
                    // The raw resource is parsed only after decryptStream, and it is read again on
                    // every call.
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    // The array is matched to quest ids by position, so id 1 reads index 0. The
                    // raw file's order must follow the ids, and an id of 0 or one past the array
                    // end fails here.
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val mainQuest = dao.getMainQuestById(id)
                    // Both texts use the same format. The checked text puts the hidden-spoiler
                    // string where the unchecked text puts the "i" value. Here the level comes
                    // from the JSON "l" field.
                    val spoilerIfChecked = resources.getString(R.string.extra_main_quests, mainQuest.name, jsonObj.getInt("l").toString(), name, jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    // The checked flag comes from the JSON "s" field, not from the dao row.
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_main_quests, mainQuest.name, jsonObj.getInt("l").toString(), name, jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
                2 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.secondary_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val sideQuest = dao.getSideQuestById(id)
                    // This branch takes the level from the dao row rather than from the JSON.
                    val spoilerIfChecked = resources.getString(R.string.extra_side_contract_hunt, sideQuest.name, sideQuest.level.toString(), name, jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_main_quests, sideQuest.name, sideQuest.level.toString(), name, jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
                8 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.hearts_stone_main_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val mainQuest = dao.getHeartsStoneQuestById(id)
                    // The extra_dlcs format has no slot for the caller's name, so name goes unused
                    // here.
                    val spoilerIfChecked = resources.getString(R.string.extra_dlcs, mainQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_dlcs, mainQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
                9 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.hearts_stone_side_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val heartsStoneSideQuest = dao.getHeartsStoneSideQuestById(id)
                    val spoilerIfChecked = resources.getString(R.string.extra_dlcs, heartsStoneSideQuest.name, heartsStoneSideQuest.level.toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_dlcs, heartsStoneSideQuest.name, heartsStoneSideQuest.level.toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
                11 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.blood_wine_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val bloodWine = dao.getBloodWineQuestById(id)
                    val spoilerIfChecked = resources.getString(R.string.extra_dlcs, bloodWine.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_dlcs, bloodWine.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
                12 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.blood_wine_side_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val bloodWineSideQuest = dao.getBloodWineSideQuestById(id)
                    val spoilerIfChecked = resources.getString(R.string.extra_dlcs, bloodWineSideQuest.name, bloodWineSideQuest.level.toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val checked = jsonObj.getBoolean("s")
                    val spoilerIfUnchecked = resources.getString(R.string.extra_dlcs, bloodWineSideQuest.name, bloodWineSideQuest.level.toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(spoilerIfChecked, checked, spoilerIfUnchecked)
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Index errors are recorded to Crashlytics and turned into empty details. Every other
            // exception, including JSON parse errors, reaches the caller.
            crashlytics.recordException(e)
            return DetailData("", false, "")
        } catch (e: IndexOutOfBoundsException) {
            crashlytics.recordException(e)
            return DetailData("", false, "")
        }

        // This is reached only for numberOfFragments values that no branch handles.
        return DetailData("", false, "")
    }


}
