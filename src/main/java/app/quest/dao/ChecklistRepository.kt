/*
 * Builds the checklist data behind the app's screens by joining rows from the Room DAO with string
 * resources and with raw JSON resources that NativeHelper decrypts. Item categories are picked by
 * an integer from 0 to 14 that keeps the same meaning in search results, single checks, resets and
 * dashboard rows; list screens handle 0 to 7, and detail lookups handle a subset. Each detail
 * lookup opens a raw resource, decrypts all of it, takes the array element at id - 1 and fills a
 * format string from that element and from the DAO row with the same id. Writes and the backup
 * record failures in the FirebaseCrashlytics they are given and return false or an empty result
 * instead of throwing. Only backupData and sanitizeString switch dispatchers; the other methods
 * run on the caller's.
 */
package app.quest.dao

import android.app.Application
import android.content.res.Resources
import app.quest.model.BackupData
import app.quest.model.BackupResult
import app.quest.model.DashboardHelper
import app.quest.model.DetailData
import app.quest.model.ExtraItem
import app.quest.model.ItemSetting
import app.quest.model.QuestProgress
import app.quest.model.CheckedRowId
import app.quest.model.CheckOffResetHelper
import app.quest.model.SearchQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.db.RoomDatabaseWitcher
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import org.json.JSONArray
import org.json.JSONException

/**
 * Stateless apart from the fields below, so it can serve any number of callers. Every method reads
 * through the same DAO and Resources, which are fixed when the repository is built from the
 * Application.
 */
class ChecklistRepository(application: Application) {
    /**
     * One instance serves the backup encoding and every decryptStream call in the detail lookups.
     */
    val nativeHelper = NativeHelper()
    @JvmField val witcherDao: WitcherDao = RoomDatabaseWitcher.COMPANION.getInstance(application.applicationContext).dao
    @JvmField val resources: Resources = application.resources
    /**
     * Matches any single character that is not an ASCII letter or a space; A-Z and a-z only, so
     * accented letters and digits count as matches too.
     */
    @JvmField val sanitizeRegex = Regex("[^A-Za-z ]")
    /**
     * Accepts whole groups of four Base64 characters from the standard alphabet, optionally ending
     * in a group padded with one or two '=' signs; anchored at both ends, so stray characters
     * anywhere make the match fail.
     */
    val base64Pattern = Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?\$")

    /**
     * Serialises the checked-id lists, encodes them through NativeHelper.backup, and reports the
     * encoded text with a success flag; this method never throws past its catch for ordinary
     * exceptions.
     */
    suspend fun backupData(crashlytics: FirebaseCrashlytics): BackupResult {
        // Starts as an empty failure, so a thrown exception leaves the caller with ("", false) and
        // no partial message.
        val result = BackupResult("", false)
        // The result object is filled in on the IO dispatcher and returned once that work is done.
        withContext(Dispatchers.IO) {
            // Reads one list of checked ids per category from the database, in the DAO's order.
            val checkedIds = witcherDao.getCheckedIdLists()
            // Empty lists become null while their positions stay, so a category's place in the
            // backup still matches its index on restore.
            val data = BackupData(checkedIds.removeEmptyEntries())
            try {
                // The crashlytics instance goes along so that the native helper can report its own
                // errors.
                val backup = nativeHelper.backup(data.toJson(), crashlytics)
                result.message = backup
                // Success means only that the encoded text is non-empty: a helper that returns ""
                // without throwing still yields success = false.
                result.success = backup.isNotEmpty()
            } catch (e: Exception) {
                // The exception is recorded but not rethrown, and result keeps whatever fields
                // were already set before the failure.
                crashlytics.recordException(e)
            }
        }
        // Reached only after the IO block has finished, so the fields read here are the final
        // ones.
        return result
    }

    /**
     * Try to get the extra info for the item
     */
    suspend fun getAllInfoFromJson(id: Int, type: Int, name: String, crashlytics: FirebaseCrashlytics): String {
        // Only JSONException is caught here, and only its index-error case is swallowed; failures
        // from openRawResource, decryptStream or the DAO lookups reach the caller unchanged.
        try {
            // Types 1, 3, 4, 5, 6, 10, 13 and 14 have extra info; every other type, including 0, 2
            // and 7, returns "" without opening any resource.
            return when (type) {
                1 -> {
                    // Every branch opens its resource anew and decrypts it in full on each call,
                    // so the cost grows with the size of the file, not with the id.
                    val stream = resources.openRawResource(R.raw.events)
                    // Ids start at 1 and array positions at 0: id 1 reads element 0, and id 0 asks
                    // for element -1, which lands in the catch below.
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    // The DAO row uses the unshifted id, so the database row and the JSON element
                    // must describe the same item at id and id - 1.
                    val event = witcherDao.getEventById(id)
                    // Argument order is event name, caller's name, the row's secondString, then
                    // the JSON "i" field; the format string expects exactly this order.
                    resources.getString(R.string.extra_events, event.name, name, event.secondString, jsonObject.getString("i"))
                }
                3 -> {
                    val stream = resources.openRawResource(R.raw.contracts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val contract = witcherDao.getContractById(id)
                    // Contracts, treasure hunts and the two DLC groups all share this format: row
                    // name, row level as text, caller's name, JSON "a", then JSON "i".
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
                    val treasureHunt = witcherDao.getTreasureHuntById(id)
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
                    val achievement = witcherDao.getAchievementById(id)
                    // The achievement format takes four arguments: row name, caller's name,
                    // secondString from the row, then JSON "i".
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
                    val gear = witcherDao.getGearById(id)
                    // Gear uses the shortest format: row name, caller's name and JSON "i".
                    resources.getString(R.string.extra_gear, gear.name, name, jsonObject.getString("i"))
                }
                10 -> {
                    val stream = resources.openRawResource(R.raw.hearts_stone_treasure_hunts)
                    val jsonObject = JSONArray(nativeHelper.decryptStream(stream)).getJSONObject(id - 1)
                    val heartsStoneTreasureHunt = witcherDao.getHeartsStoneTreasureHuntById(id)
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
                    val bloodWineContract = witcherDao.getBloodWineContractById(id)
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
                    val bloodWineTreasureHunt = witcherDao.getBloodWineTreasureHuntById(id)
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
        } catch (e: JSONException) {
            // An id with no element in the array: org.json reports the index error as a JSONException
            // around it. The failure is recorded and the empty string returned, so the caller gets
            // no extra info rather than a crash.
            if (e.cause !is IndexOutOfBoundsException) throw e
            crashlytics.recordException(e)
            return ""
        }
    }

    /**
     * Runs one DAO name query per category in a fixed order, so results are grouped by category, 0
     * first and 14 last; within a category the order is whatever the DAO returns.
     */
    suspend fun getSearchResults(queryString: String): List<ItemSetting> {
        // Collects matches from every category; each entry carries its dashboard title and, where the category has one, a subtitle
        val result = mutableListOf<ItemSetting>()
        // The search titles are indexed by category number, so this array needs at least 15
        // entries for titles[14] below.
        val titles = resources.getStringArray(R.array.array_search)

        var subListNames = resources.getStringArray(R.array.array_main_quests)
        // Destructuring goes by component position, so the row types' field order decides which
        // value lands in id, name, group and isDone; reordering a row class changes these meanings
        // silently.
        for ((id, name, type, isDone) in witcherDao.getMainQuestsByName(queryString)) {
            // Arguments are id, name, isDone, category 0, its title, the group index and that
            // group's name; the group indexes subListNames, so a group past the array's end
            // throws.
            result.add(ItemSetting(id, name, isDone, 0, titles[0], type, subListNames[type]))
        }

        subListNames = resources.getStringArray(R.array.array_event_locations)
        // For events the group is the fourth component, taken from the location field; the third
        // is skipped.
        for ((id, name, _, location, isDone) in witcherDao.getEventsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 1, titles[1], location, subListNames[location]))
        }

        subListNames = resources.getStringArray(R.array.array_side_quest_locations)
        for ((id, name, _, location, _, isDone) in witcherDao.getSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 2, titles[2], location, subListNames[location]))
        }

        subListNames = resources.getStringArray(R.array.array_contract_locations)
        for ((id, name, location, _, isDone) in witcherDao.getContractsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 3, titles[3], location, subListNames[location]))
        }

        subListNames = resources.getStringArray(R.array.array_treasure_hunts_locations)
        for ((id, name, location, isDone) in witcherDao.getTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 4, titles[4], location, subListNames[location]))
        }

        subListNames = resources.getStringArray(R.array.array_achievements)
        for ((id, name, _, type, _, _, isDone) in witcherDao.getAchievementsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 5, titles[5], type, subListNames[type]))
        }

        subListNames = resources.getStringArray(R.array.array_gear_sets)
        for ((id, name, _, type, isDone) in witcherDao.getGearsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 6, titles[6], type, subListNames[type]))
        }

        subListNames = resources.getStringArray(R.array.array_gwent)
        for ((id, name, type, _, isDone) in witcherDao.getGwentsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 7, titles[7], type, subListNames[type]))
        }

        // Categories 8 to 14 have no group array, so each result gets group 0 and an empty
        // subtitle.
        for ((id, name, isDone) in witcherDao.getHeartsStoneQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 8, titles[8], 0, ""))
        }

        for ((id, name, _, isDone) in witcherDao.getHeartsStoneSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 9, titles[9], 0, ""))
        }

        for ((id, name, isDone) in witcherDao.getHeartsStoneTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 10, titles[10], 0, ""))
        }

        for ((id, name, isDone) in witcherDao.getBloodWineQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 11, titles[11], 0, ""))
        }

        for ((id, name, _, isDone) in witcherDao.getBloodWineSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 12, titles[12], 0, ""))
        }

        for ((id, name, isDone) in witcherDao.getBloodWineContractsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 13, titles[13], 0, ""))
        }

        for ((id, name, isDone) in witcherDao.getBloodWineTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 14, titles[14], 0, ""))
        }

        // An empty query result in every category gives an empty list, never null.
        return result
    }

    // Clears every checklist flag in order; any failure is reported to Crashlytics and yields false.
    suspend fun resetAll(crashlytics: FirebaseCrashlytics): Boolean {
        // Each call writes on its own with no transaction around them here, so a failure part way
        // through leaves the earlier categories already cleared while the method returns false.
        try {
            witcherDao.setAllMainQuestsChecked(false)
            witcherDao.setAllEventsChecked(false)
            witcherDao.setAllSideQuestsChecked(false)
            witcherDao.setAllContractsChecked(false)
            witcherDao.setAllTreasureHuntsChecked(false)
            witcherDao.setAllAchievementsChecked(false)
            witcherDao.setAllGearChecked(false)
            witcherDao.setAllGwentsChecked(false)
            witcherDao.setAllHeartsStoneQuestsChecked(false)
            witcherDao.setAllHeartsStoneSideQuestsChecked(false)
            witcherDao.setAllHeartsStoneTreasureHuntsChecked(false)
            witcherDao.setAllBloodWineQuestsChecked(false)
            witcherDao.setAllBloodWineSideQuestsChecked(false)
            witcherDao.setAllBloodWineContractsChecked(false)
            witcherDao.setAllBloodWineTreasureHuntsChecked(false)

        } catch (e: Exception) {
            crashlytics.recordException(e)
            return false
        }
        // True only after all fifteen calls have returned without throwing.
        return true
    }

    /**
     * Applies check-off and reset choices to the checklist tables through the DAO.
     */
    // Resets or checks off the checked lists (menu item -1) or the checked entries of the
    // selected menu's list; any failure is reported to Crashlytics and yields false.
    suspend fun resetOrCheckOffIndividualLists(
        checkOffResetHelperList: List<CheckOffResetHelper>,
        checkOffType: Int,
        checked: Boolean,
        crashlytics: FirebaseCrashlytics,
    ): Boolean = try {
        // Values other than -1 and 0 to 7 match no branch, write nothing, and still return true.
        when (checkOffType) {
            -1 -> {
                // For -1 the helper positions stand for whole categories in the same 0 to 14 order
                // used by setItemChecked; the list needs 15 entries, as a shorter one throws on
                // its first missing position after the earlier positions have already been
                // written.
                checkOffResetHelperList.run {
                    // Only positions the user ticked are written; checked is the value stored, so
                    // the same path serves both reset (false) and check-off (true).
                    if (this[0].isChecked) witcherDao.setAllMainQuestsChecked(checked)
                    if (this[1].isChecked) witcherDao.setAllEventsChecked(checked)
                    if (this[2].isChecked) witcherDao.setAllSideQuestsChecked(checked)
                    if (this[3].isChecked) witcherDao.setAllContractsChecked(checked)
                    if (this[4].isChecked) witcherDao.setAllTreasureHuntsChecked(checked)
                    if (this[5].isChecked) witcherDao.setAllAchievementsChecked(checked)
                    if (this[6].isChecked) witcherDao.setAllGearChecked(checked)
                    if (this[7].isChecked) witcherDao.setAllGwentsChecked(checked)
                    if (this[8].isChecked) witcherDao.setAllHeartsStoneQuestsChecked(checked)
                    if (this[9].isChecked) witcherDao.setAllHeartsStoneSideQuestsChecked(checked)
                    if (this[10].isChecked) witcherDao.setAllHeartsStoneTreasureHuntsChecked(checked)
                    if (this[11].isChecked) witcherDao.setAllBloodWineQuestsChecked(checked)
                    if (this[12].isChecked) witcherDao.setAllBloodWineSideQuestsChecked(checked)
                    if (this[13].isChecked) witcherDao.setAllBloodWineContractsChecked(checked)
                    if (this[14].isChecked) witcherDao.setAllBloodWineTreasureHuntsChecked(checked)
                }
            }
            // Here the helper's position is the group number: a ticked helper at position 2 calls
            // setMainQuestCheckedByGroup(group = 2, ...), and the list length may be anything.
            0 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setMainQuestCheckedByGroup(group = index, checked = checked)
            }
            1 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setEventCheckedByGroup(group = index, checked = checked)
            }
            2 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setSideQuestCheckedByGroup(group = index, checked = checked)
            }
            3 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setContractCheckedByGroup(group = index, checked = checked)
            }
            4 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setTreasureHuntCheckedByGroup(group = index, checked = checked)
            }
            5 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setAchievementCheckedByGroup(group = index, checked = checked)
            }
            6 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setGearCheckedByGroup(group = index, checked = checked)
            }
            7 -> checkOffResetHelperList.forEachIndexed { index, checkOffResetHelper ->
                if (checkOffResetHelper.isChecked) witcherDao.setGwentCheckedByGroup(group = index, checked = checked)
            }
        }
        // The when is run for its side effects; the try's value is this true, or false from the
        // catch.
        true
    } catch (error: Exception) {
        // Any exception, including an index error from the -1 branch, is recorded and turned into
        // false rather than passed on.
        crashlytics.recordException(error)
        false
    }

    /**
     * Sets the checked state through the matching WitcherDao call, chosen by type.
     *
     * Types 0 to 14 each select one DAO update. Any other type, including negative ones, falls
     * through to Unit and writes nothing.
     */
    suspend fun setItemChecked(id: Int, checked: Boolean, type: Int) = when (type) {
        // Callers depend on these positions, so reordering the branches changes which update each
        // type triggers.
        0 -> witcherDao.setMainQuestChecked(id, checked)
        1 -> witcherDao.setEventChecked(id, checked)
        2 -> witcherDao.setSideQuestChecked(id, checked)
        3 -> witcherDao.setContractChecked(id, checked)
        4 -> witcherDao.setTreasureHuntChecked(id, checked)
        5 -> witcherDao.setAchievementChecked(id, checked)
        6 -> witcherDao.setGearChecked(id, checked)
        7 -> witcherDao.setGwentChecked(id, checked)
        8 -> witcherDao.setHeartsStoneQuestChecked(id, checked)
        9 -> witcherDao.setHeartsStoneSideQuestChecked(id, checked)
        10 -> witcherDao.setHeartsStoneTreasureHuntChecked(id, checked)
        11 -> witcherDao.setBloodWineQuestChecked(id, checked)
        12 -> witcherDao.setBloodWineSideQuestChecked(id, checked)
        13 -> witcherDao.setBloodWineContractChecked(id, checked)
        14 -> witcherDao.setBloodWineTreasureHuntChecked(id, checked)
        else -> Unit
    }

    // Builds the extra info text for a Gwent card from the bundled JSON data, together with its numeric value.
    suspend fun getAllInfoFromJsonWithImage(
        id: Int,
        type: Int,
        name: String,
        crashlytics: FirebaseCrashlytics
    ): Pair<String, Int> {
      // Only type 7 is handled; any other type skips the block and falls through to ("", 0)
      // without opening a resource.
      try {
        // check for gwent
        if (type == 7) {
          // The whole resource is decrypted on every call, just like the other detail lookups.
          val stream: InputStream = resources.openRawResource(R.raw.gwent)

          // decrypting byte content
          val decryptResult = nativeHelper.decryptStream(stream)

          // Parsing needs the decrypted text to be a JSON array; other malformed content throws a
          // JSONException whose cause is not an index error, and that one is rethrown below.
          val jsonObj =
              JSONArray(decryptResult).getJSONObject(id - 1) // gwent cards start at index 1

          // get name from db
          val card = witcherDao.getGwentById(id)
          // The format arguments go in this order: card name, the caller's name, then the "t" and "i" fields.
          // The "u" field becomes the numeric value.
          return Pair(
              resources.getString(
                  R.string.extra_gwent,
                  card.name,
                  name,
                  jsonObj.getString("t"),
                  jsonObj.getString("i")
              ),
              jsonObj.getInt("u"))
        }
      } catch (e: JSONException) {
        // org.json reports an index outside the array as a JSONException around the index error
        if (e.cause !is IndexOutOfBoundsException) throw e
        // Only the out-of-range case is recorded here; execution continues to the empty pair
        // below.
        crashlytics.recordException(e)
      }
      // Shared fallback for non-Gwent types and for ids with no JSON element: an empty text and 0.
      return Pair("", 0)
    }

    /**
     * Builds exactly 15 rows in the order of the dashboard titles, then sums them into one total;
     * the flags choose which DLC parts the DAO counts.
     */
    suspend fun getDashboardPercentHelperList(
        heartsFlag: Int,
        bloodWineFlag: Int,
        foolsGoldFlag: Int, catWolfFlag: Int,
        minersContractFlag: Int, skelligeContractFlag: Int,
        secretAchieveShown: Boolean
    ): DashboardHelper {
        val statList = arrayListOf<ExtraItem>()
        // Indexed from 0 to 14, so the dashboard title array needs at least 15 entries.
        val titles = resources.getStringArray(R.array.array_dashboard)

        statList.add(ExtraItem(titles[0], witcherDao.loadMainQuestTotalProgress()))
        statList.add(ExtraItem(titles[1], witcherDao.loadEventTotalProgress()))

        // Slot 0 is always 0 and slots 1 and 2 carry the caller's flags; the DAO receives the
        // array as given, so the slot order must match its expectations.
        val sideQuestDlcs = intArrayOf(0, foolsGoldFlag, catWolfFlag)
        statList.add(ExtraItem(titles[2], witcherDao.loadSideQuestTotalProgress(sideQuestDlcs)))
        // Contracts use the same three-slot layout with the two contract flags instead.
        statList.add(ExtraItem(titles[3], witcherDao.loadContractTotalProgress(intArrayOf(0, minersContractFlag, skelligeContractFlag))))

        statList.add(ExtraItem(titles[4], witcherDao.loadTreasureHuntTotalProgress()))

        // Goes with the achievement flag array: slot 0 fixed at false, slot 1 carrying
        // secretAchieveShown.
        val isSecrets = booleanArrayOf(false, secretAchieveShown)
        statList.add(ExtraItem(titles[5], witcherDao.loadAchievementTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag), isSecrets)))

        // Gear and Gwent reuse the achievement layout, 0 followed by heartsFlag and bloodWineFlag,
        // each in a fresh array.
        statList.add(ExtraItem(titles[6], witcherDao.loadGearTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))))
        statList.add(ExtraItem(titles[7], witcherDao.loadGwentTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))))

        // Rows 8 to 10 take real values only when heartsFlag is 1. Otherwise they hold a default
        // QuestProgress(), so the list always has 15 rows.
        if (heartsFlag != 1) {
            statList.add(ExtraItem(titles[8], QuestProgress()))
            statList.add(ExtraItem(titles[9], QuestProgress()))
            statList.add(ExtraItem(titles[10], QuestProgress()))
        } else {
            statList.add(ExtraItem(titles[8], witcherDao.loadHeartsStoneQuestTotalProgress()))
            statList.add(ExtraItem(titles[9], witcherDao.loadHeartsStoneSideQuestTotalProgress()))
            statList.add(ExtraItem(titles[10], witcherDao.loadHeartsStoneTreasureHuntTotalProgress()))
        }

        // Rows 11 to 14 are filled only when bloodWineFlag is 2, with the same placeholder rule.
        if (bloodWineFlag != 2) {
            statList.add(ExtraItem(titles[11], QuestProgress()))
            statList.add(ExtraItem(titles[12], QuestProgress()))
            statList.add(ExtraItem(titles[13], QuestProgress()))
            statList.add(ExtraItem(titles[14], QuestProgress()))
        } else {
            statList.add(ExtraItem(titles[11], witcherDao.loadBloodWineQuestTotalProgress()))
            statList.add(ExtraItem(titles[12], witcherDao.loadBloodWineSideQuestTotalProgress()))
            statList.add(ExtraItem(titles[13], witcherDao.loadBloodWineContractTotalProgress()))
            statList.add(ExtraItem(titles[14], witcherDao.loadBloodWineTreasureHuntTotalProgress()))
        }

        // Aggregate values
        val totalProgress = statList.fold(QuestProgress()) { acc, item ->
            QuestProgress(
                completed = acc.completed + item.percent.completed,
                total = acc.total + item.percent.total
            )
        }

        // The row list and the total go back together, so the total always covers exactly the rows
        // shown.
        return DashboardHelper(statList, totalProgress)
    }

    /**
     * Combines quest rows from the dao with raw JSON resources that are read through
     * NativeHelper.decryptStream.
     */
    // Builds the detail texts of a quest from its raw JSON resource; unknown types give empty texts.
    suspend fun getMainQuestInfoFromJson(id: Int, type: Int, name: String, crashlytics: FirebaseCrashlytics): DetailData {
        // ArrayIndexOutOfBoundsException and the index case of JSONException both give empty
        // detail texts; other JSON errors and any other exception reach the caller.
        try {
            // Handles types 0, 2, 8, 9, 11 and 12; every other type leaves the when without a
            // return and reaches the fallback at the end.
            when (type) {
                0 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.main_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    // The JSON element sits at id - 1 while the DAO row is fetched by id itself,
                    // so id 1 pairs element 0 with row 1.
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val mainQuest = witcherDao.getMainQuestById(id)
                    // Both texts use the same format. The text without spoiler puts the hidden-spoiler
                    // string where the text with spoiler puts the "i" value. Here the level comes
                    // from the JSON "l" field.
                    val withoutSpoiler = resources.getString(R.string.extra_main_quests, mainQuest.name, jsonObj.getInt("l").toString(), name, jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    // The spoiler flag comes from the JSON "s" field, not from the dao row.
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    // Calls getString("i") after getBoolean("s"), so a missing "i" field throws
                    // even when the hidden-spoiler text was already built.
                    val withSpoiler = resources.getString(R.string.extra_main_quests, mainQuest.name, jsonObj.getInt("l").toString(), name, jsonObj.getString("a"), jsonObj.getString("i"))
                    // Both texts go back along with the JSON spoiler flag, so the caller chooses
                    // which one to show.
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
                // Side quests take the level from the DAO row rather than from the JSON "l" field
                // used by type 0.
                2 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.secondary_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val sideQuest = witcherDao.getSideQuestById(id)
                    val withoutSpoiler = resources.getString(R.string.extra_side_contract_hunt, sideQuest.name, sideQuest.level.toString(), name, jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    val withSpoiler = resources.getString(R.string.extra_main_quests, sideQuest.name, sideQuest.level.toString(), name, jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
                8 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.hearts_stone_main_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val heartsStoneQuest = witcherDao.getHeartsStoneQuestById(id)
                    // The DLC format has no slot for the caller's name: its arguments are name,
                    // level, JSON "a", then the hidden-spoiler text or JSON "i".
                    val withoutSpoiler = resources.getString(R.string.extra_dlcs, heartsStoneQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    val withSpoiler = resources.getString(R.string.extra_dlcs, heartsStoneQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
                9 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.hearts_stone_side_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val heartsStoneSideQuest = witcherDao.getHeartsStoneSideQuestById(id)
                    // As with type 2, this side-quest branch takes the level from the DAO row,
                    // while 8 and 11 take it from JSON.
                    val withoutSpoiler = resources.getString(R.string.extra_dlcs, heartsStoneSideQuest.name, heartsStoneSideQuest.level.toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    val withSpoiler = resources.getString(R.string.extra_dlcs, heartsStoneSideQuest.name, heartsStoneSideQuest.level.toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
                11 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.blood_wine_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val bloodWineQuest = witcherDao.getBloodWineQuestById(id)
                    val withoutSpoiler = resources.getString(R.string.extra_dlcs, bloodWineQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    val withSpoiler = resources.getString(R.string.extra_dlcs, bloodWineQuest.name, jsonObj.getInt("l").toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
                12 -> {
                    val inputStream: InputStream = resources.openRawResource(R.raw.blood_wine_side_quests)
                    val jsonArray = JSONArray(nativeHelper.decryptStream(inputStream))
                    val jsonObj = jsonArray.getJSONObject(id - 1)
                    val bloodWineSideQuest = witcherDao.getBloodWineSideQuestById(id)
                    val withoutSpoiler = resources.getString(R.string.extra_dlcs, bloodWineSideQuest.name, bloodWineSideQuest.level.toString(), jsonObj.getString("a"), resources.getString(R.string.text_spoiler_hidden))
                    val spoilerAvailable = jsonObj.getBoolean("s")
                    val withSpoiler = resources.getString(R.string.extra_dlcs, bloodWineSideQuest.name, bloodWineSideQuest.level.toString(), jsonObj.getString("a"), jsonObj.getString("i"))
                    return DetailData(withoutSpoiler, spoilerAvailable, withSpoiler)
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Recorded and answered with empty texts and a false spoiler flag, the same shape as
            // the unhandled-type fallback.
            crashlytics.recordException(e)
            return DetailData("", false, "")
        } catch (e: JSONException) {
            // org.json reports an index outside the array as a JSONException around the index error
            if (e.cause !is IndexOutOfBoundsException) throw e
            crashlytics.recordException(e)
            return DetailData("", false, "")
        }

        // This is reached only for type values that no branch handles.
        return DetailData("", false, "")
    }

    // Builds the list of names for the given fragment, each paired with its progress from the witcherDao.
    suspend fun getListFragmentArrayList(
        type: Int,
        heartsFlag: Int,
        bloodWineFlag: Int,
        foolsGoldFlag: Int,
        catWolfFlag: Int,
        minersContractFlag: Int,
        skelligeContractFlag: Int,
        secretAchieveShown: Boolean
    ): List<ExtraItem> {
        // One row per entry of the chosen string array, in that array's order; the entry's index
        // is the group number passed to the DAO.
        val list = ArrayList<ExtraItem>()

        when (type) {
            0 -> {
                val names = resources.getStringArray(R.array.array_main_quests)
                for (i in names.indices) {
                    // The loop index is the group: entry 0 of the name array reads the progress of
                    // group 0, so the array's order must match the DAO's group numbering.
                    val questProgress = witcherDao.loadMainQuestProgress(i)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            1 -> {
                val names = resources.getStringArray(R.array.array_event_locations)
                for (i in names.indices) {
                    val questProgress = witcherDao.loadEventProgress(i)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            2 -> {
                val names = resources.getStringArray(R.array.array_side_quest_locations)
                // Slot 0 is always 0; only slots 1 and 2 come from the caller. Branches 5 to 7 use
                // the same layout with heartsFlag and bloodWineFlag.
                val sideQuestDlcs = intArrayOf(0, foolsGoldFlag, catWolfFlag)
                for (i in names.indices) {
                    // The same flag array goes with every group, since it was built once before
                    // the loop.
                    val questProgress = witcherDao.loadSideQuestProgress(i, sideQuestDlcs)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            3 -> {
                val names = resources.getStringArray(R.array.array_contract_locations)
                val contractDlcs = intArrayOf(0, minersContractFlag, skelligeContractFlag)
                for (i in names.indices) {
                    val questProgress = witcherDao.loadContractProgress(i, contractDlcs)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            4 -> {
                val names = resources.getStringArray(R.array.array_treasure_hunts_locations)
                for (i in names.indices) {
                    val questProgress = witcherDao.loadTreasureHuntProgress(i)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            5 -> {
                val names = resources.getStringArray(R.array.array_achievements)
                for (i in names.indices) {
                    // Built again on each pass of the loop with the same values every time, so
                    // every group receives identical flags.
                    val dlcs = intArrayOf(0, heartsFlag, bloodWineFlag)
                    // Goes with dlcs: slot 0 is fixed at false and slot 1 carries secretAchieveShown, which
                    // no other branch uses.
                    val isSecrets = booleanArrayOf(false, secretAchieveShown)
                    // Each group of achievements is counted with both the DLC flags and the secret
                    // flag.
                    val questProgress = witcherDao.loadAchievementProgress(i, dlcs, isSecrets)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            6 -> {
                val names = resources.getStringArray(R.array.array_gear_sets)
                for (i in names.indices) {
                    val dlcs = intArrayOf(0, heartsFlag, bloodWineFlag)
                    val questProgress = witcherDao.loadGearProgress(i, dlcs)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            7 -> {
                val names = resources.getStringArray(R.array.array_gwent)
                for (i in names.indices) {
                    val dlcs = intArrayOf(0, heartsFlag, bloodWineFlag)
                    val questProgress = witcherDao.loadGwentProgress(i, dlcs)
                    list.add(ExtraItem(names[i], questProgress))
                }
            }

            else -> {
                // An unknown type gives one placeholder row with a default QuestProgress, so callers
                // never get an empty list.
                val textNotFound = resources.getString(R.string.text_item_not_found)
                // The placeholder's progress is a default QuestProgress, so the row carries no
                // real counts.
                list.add(ExtraItem(textNotFound, QuestProgress()))
            }
        }

        // Never empty: a known type gives one row per array entry, any other type gives the
        // placeholder.
        return list
    }

    /** Marks every item of a backup made by [backupData] as done; false when the input is not a backup. */
    suspend fun restoreData(input: String, crashlytics: FirebaseCrashlytics): Boolean =
        RestoreDataAction(input, this, crashlytics)()

    /** The restore's go-ahead: the app puts no question to the user, so the restore always goes on. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun confirmRestore(crashlytics: FirebaseCrashlytics): Boolean = true

    /** The search text with all but letters and spaces taken out, or the error message when it keeps fewer than 3. */
    suspend fun sanitizeString(input: String): SearchQuery = withContext(Dispatchers.Default) {
        // Runs on the Default dispatcher; invokeSuspend is called once with Unit and no
        // completion, and its return value is cast, so the cast throws ClassCastException if that
        // value is not a SearchQuery.
        SanitizeStringContinuation(this@ChecklistRepository, input, null).invokeSuspend(Unit) as SearchQuery
    }
}

/** The lists with each empty one left out (null, so that the backup's JSON drops its key); the positions stay. */
fun List<List<CheckedRowId>>.removeEmptyEntries(): List<List<CheckedRowId>?> = map { it.ifEmpty { null } }
