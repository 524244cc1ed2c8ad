package app.quest.dao

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import org.json.JSONArray
import util.RegexWrapper

class ChecklistRepository(
    val dao: WitcherDao,
    val resources: Resources,
    val database: RegexWrapper
) {
    val nativeHelper = NativeHelper()

    /**
     * Try to get the extra info for the item
     */
    suspend fun getAllInfoFromJson(id: Int, type: Int, name: String, crashlytics: FirebaseCrashlytics): String {
        try {
            // Type codes not listed here (for example 2, 7 or 12) give an empty string without
            // reading any resource.
            return when (type) {
                1 -> {
                    val stream = resources.openRawResource(R.raw.events)
                    // Ids are one-based and array indexes zero-based, so id 1 reads element 0. The
                    // resource's element order must match the DAO ids. Each call reads and parses
                    // the whole resource again.
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val event = dao.getEventById(id)
                    // The "i" field fills the last format argument of R.string.extra_events.
                    resources.getString(R.string.extra_events, event.name, name, event.secondString, jsonObject.getString("i"))
                }
                3 -> {
                    val stream = resources.openRawResource(R.raw.contracts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val contract = dao.getContractById(id)
                    // Contracts and treasure hunts share one format: title, level as text, name,
                    // then the "a" and "i" fields in that order.
                    resources.getString(
                        R.string.extra_side_contract_hunt,
                        contract.name,
                        contract.level.toString(),
                        name,
                        jsonObject.getString("a"),
                        jsonObject.getString("i")
                    )
                }
                4 -> {
                    val stream = resources.openRawResource(R.raw.treasure_hunts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val treasureHunt = dao.getTreasureHuntById(id)
                    resources.getString(
                        R.string.extra_side_contract_hunt,
                        treasureHunt.name,
                        treasureHunt.level.toString(),
                        name,
                        jsonObject.getString("a"),
                        jsonObject.getString("i")
                    )
                }
                5 -> {
                    val stream = resources.openRawResource(R.raw.achievements)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val achievement = dao.getAchievementById(id)
                    resources.getString(
                        R.string.extra_achievement,
                        achievement.name,
                        name,
                        achievement.secondString,
                        jsonObject.getString("i")
                    )
                }
                6 -> {
                    val stream = resources.openRawResource(R.raw.gear)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val gear = dao.getGearById(id)
                    resources.getString(R.string.extra_gear, gear.name, name, jsonObject.getString("i"))
                }
                10 -> {
                    val stream = resources.openRawResource(R.raw.hearts_stone_treasure_hunts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val heartsStoneTreasureHunt = dao.getHeartsStoneTreasureHuntById(id)
                    resources.getString(
                        R.string.extra_side_contract_hunt,
                        heartsStoneTreasureHunt.name,
                        heartsStoneTreasureHunt.level.toString(),
                        name,
                        jsonObject.getString("a"),
                        jsonObject.getString("i")
                    )
                }
                13 -> {
                    val stream = resources.openRawResource(R.raw.blood_wine_contracts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val bloodWineContract = dao.getBloodWineContractById(id)
                    resources.getString(
                        R.string.extra_side_contract_hunt,
                        bloodWineContract.name,
                        bloodWineContract.level.toString(),
                        name,
                        jsonObject.getString("a"),
                        jsonObject.getString("i")
                    )
                }
                14 -> {
                    val stream = resources.openRawResource(R.raw.blood_wine_treasure_hunts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val bloodWineTreasureHunt = dao.getBloodWineTreasureHuntById(id)
                    resources.getString(
                        R.string.extra_side_contract_hunt,
                        bloodWineTreasureHunt.name,
                        bloodWineTreasureHunt.level.toString(),
                        name,
                        jsonObject.getString("a"),
                        jsonObject.getString("i")
                    )
                }
                else -> ""
            }
        } catch (e: IndexOutOfBoundsException) {
            // The failure is recorded and the empty string returned, so the caller gets no extra
            // info rather than a crash.
            crashlytics.recordException(e)
            return ""
        }
    }
}
