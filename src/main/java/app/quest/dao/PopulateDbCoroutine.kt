/*
 * Fills the local database from a bundled raw resource. invokeSuspend opens the resource, passes
 * the stream through the repository's native helper, parses the result as one JSON object, then
 * walks fixed sections in a set order and upserts each row through repository.witcherDao. Each
 * section reuses one entity instance that is overwritten row by row. For keyed sections, the
 * position of the key in its array becomes the stored type or location. The method returns true
 * once every section is written, or logs to Crashlytics and returns false when a caught exception
 * type is thrown; rows upserted before the failure are not undone here.
 */
package app.quest.dao

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream
import me.brivoto.checklist_witcher3.R
import org.json.JSONException
import org.json.JSONObject

class PopulateDbCoroutine(
    private val repository: ChecklistRepository,
    private val resources: Resources,
    private val crashlytics: FirebaseCrashlytics
) {

    /**
     * Returns true only when the try block runs to its end, and the four caught types give false.
     * Any other exception, such as one thrown by decryptStream or a DAO call, is not caught here
     * and leaves the method.
     */
    suspend fun invokeSuspend(): Boolean {
        return try {
            val nativeHelper = repository.nativeHelper
            val stream: InputStream = resources.openRawResource(R.raw.populate_db)
            // The helper's output goes straight into the JSONObject constructor, so it must be the
            // text of a single JSON object; anything else makes the constructor throw
            // JSONException, which is caught below.
            val decrypted = nativeHelper.decryptStream(stream)

            val data = JSONObject(decrypted)



            // One instance serves every row: rowid, name and type are overwritten before each
            // upsert, while the last constructor argument is never assigned, so every row is
            // written with false there.
            val mainQuest = MainQuest(0, "", 0, false)
            val mainQuests = data.getJSONObject("main_quests")
            val mainQuestArray = arrayOf("s0", "s1", "s2", "s3", "s4", "s5")
            // withIndex turns a key's position into its type, so rows under "s2" are stored with
            // type 2. Adding or reordering keys shifts these numbers, and a key absent from the
            // JSON makes getJSONArray throw JSONException, which ends the whole run.
            for ((type, key) in mainQuestArray.withIndex()) {
                val rows = mainQuests.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    mainQuest.rowid = row.getInt("r")
                    mainQuest.name = row.getString("n")
                    mainQuest.type = type
                    repository.witcherDao.upsertMainQuest(mainQuest)
                }
            }

            val event = Event(0, "", "", 0, false)
            val events = data.getJSONObject("events")
            val eventArray = arrayOf("m", "v", "n","s", "k")
            // The key's position gives the location, so rows under "k" get location 4 here. The
            // same letters map to other numbers in other sections: "k" is 5 for side quests, and
            // "w" is 1 there but 0 for contracts and treasure hunts.
            for ((loc, key) in eventArray.withIndex()) {
                val rows = events.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row = rows.getJSONObject(j)
                    event.rowid = row.getInt("r")
                    event.name = row.getString("n")
                    event.secondString = row.getString("t")
                    event.location = loc
                    repository.witcherDao.upsertEvent(event)
                }
            }

            val sideQuest = SideQuest(0, "", "", 0, 0, false, 0)
            val sideQuests = data.getJSONObject("side_quests")
            val sideQuestArray = arrayOf("m", "w", "v","n", "s", "k")
            for ((loc, key) in sideQuestArray.withIndex()) {
                val rows = sideQuests.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    sideQuest.rowid = row.getInt("r")
                    sideQuest.name = row.getString("n")
                    sideQuest.secondString = row.getString("t")
                    sideQuest.location = loc
                    // getInt throws JSONException when "d" or "l" is missing or cannot be read as
                    // a number, so every side quest row must carry both.
                    sideQuest.dlc = row.getInt("d")
                    sideQuest.level = row.getInt("l")
                    repository.witcherDao.upsertSideQuest(sideQuest)
                }
            }

            val contract = Contract(0, "", 0, 0, false, 0)
            val contracts = data.getJSONObject("contracts")
            // With only four keys, contract locations run from 0 to 3, and no row gets a
            // secondString because "t" is never read.
            val contractArray = arrayOf("w", "v","n","s")
            for ((loc, key) in contractArray.withIndex()) {
                val rows = contracts.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    contract.rowid = row.getInt("r")
                    contract.name = row.getString("n")
                    contract.location = loc
                    contract.dlc = row.getInt("d")
                    contract.level = row.getInt("l")
                    repository.witcherDao.upsertContract(contract)
                }
            }

            val treasureHunt = TreasureHunt(0, "", 0, false, 0)
            val treasureHunts = data.getJSONObject("treasure_hunts")
            val treasureHuntArray = arrayOf("w", "v", "n", "s", "k")
            for ((loc, key) in treasureHuntArray.withIndex()) {
                val rows = treasureHunts.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    treasureHunt.rowid = row.getInt("r")
                    treasureHunt.name = row.getString("n")
                    treasureHunt.location = loc
                    treasureHunt.level = row.getInt("l")
                    repository.witcherDao.upsertTreasureHunt(treasureHunt)
                }
            }

            val achievement = Achievement(0, "", "", 0, 0, false, false)
            val achievements = data.getJSONObject("achievements")
            // Keys "a0" to "a7" map to types 0 to 7 by position.
            val achievementArray = arrayOf("a0", "a1", "a2", "a3", "a4", "a5", "a6", "a7")
            for ((type, key) in achievementArray.withIndex()) {
                val rows = achievements.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    achievement.rowid = row.getInt("r")
                    achievement.name = row.getString("n")
                    achievement.secondString= row.getString("t")
                    achievement.type = type
                    achievement.dlc = row.getInt("d")
                    // The "s" field marks the secret achievements; every row starts unchecked.
                    achievement.isSecret = row.getBoolean("s")
                    repository.witcherDao.upsertAchievement(achievement)
                }
            }

            val gear = Gear(0, "", 0, 0, false)
            val gears = data.getJSONObject("gear")
            // Here the position is stored as type rather than location; six keys give types 0 to
            // 5, for example 3 for rows under "m".
            val gearArray = arrayOf("b", "c", "g","m","v", "w")
            for ((type, key) in gearArray.withIndex()) {
                val rows = gears.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    gear.rowid = row.getInt("r")
                    gear.name = row.getString("n")
                    gear.dlc = row.getInt("d")
                    gear.type = type
                    repository.witcherDao.upsertGear(gear)
                }
            }

            val gwent = Gwent(0, "", 0, 0, false)
            val gwents = data.getJSONObject("gwent")
            // As with gear, the position becomes the type, so gwent rows under "sc" get type 3 and
            // rows under "nc" get type 5.
            val gwentArray = arrayOf("m","ne", "nr", "sc", "sk", "nc")
            for ((type, key) in gwentArray.withIndex()) {
                val rows = gwents.getJSONArray(key)
                for (j in 0 until rows.length()) {
                    val row: JSONObject = rows.getJSONObject(j)
                    gwent.rowid = row.getInt("r")
                    gwent.name = row.getString("n")
                    gwent.type = type
                    gwent.dlc = row.getInt("d")
                    repository.witcherDao.upsertGwent(gwent)
                }
            }


            // HoS

            val heartsMainQuest = HeartsStoneQuest(0, "", false)
            // The expansion sections are plain top-level arrays with no sub-keys. No type or
            // location is set, and the order of rows in the JSON only decides the order of
            // upserts.
            val heartsMainQuests = data.getJSONArray("hearts_main_quest")
            for (j in 0 until heartsMainQuests.length()) {
                val row: JSONObject = heartsMainQuests.getJSONObject(j)
                heartsMainQuest.rowid = row.getInt("r")
                heartsMainQuest.name = row.getString("n")
                repository.witcherDao.upsertHeartsStoneQuest(heartsMainQuest)
            }

            val heartSideQuest = HeartsStoneSideQuest(0, "", "", false, 0)
            val heartSideQuests = data.getJSONArray("hearts_side_quest")
            for (j in 0 until heartSideQuests.length()) {
                val row: JSONObject = heartSideQuests.getJSONObject(j)
                heartSideQuest.rowid = row.getInt("r")
                heartSideQuest.name = row.getString("n")
                heartSideQuest.secondString = row.getString("t")
                heartSideQuest.level = row.getInt("l")
                repository.witcherDao.upsertHeartsStoneSideQuest(heartSideQuest)
            }

            // These rows carry a level but no secondString, so any "t" field in the JSON is
            // ignored for this section.
            val heartTreasure = HeartsStoneTreasureHunt(0, "", false, 0)
            val heartTreasures = data.getJSONArray("hearts_treasure_hunt")
            for (j in 0 until heartTreasures.length()) {
                val row: JSONObject = heartTreasures.getJSONObject(j)
                heartTreasure.rowid = row.getInt("r")
                heartTreasure.name = row.getString("n")
                heartTreasure.level = row.getInt("l")
                repository.witcherDao.upsertHeartsStoneTreasureHunt(heartTreasure)
            }

            //BloodWine

            val blWineQuest = BloodWineQuest(0, "", false)
            // Like the other sections, a missing "blood_main_quest" array throws JSONException
            // after every earlier section has already been upserted.
            val blWineQuests = data.getJSONArray("blood_main_quest")
            for (j in 0 until blWineQuests.length()) {
                val row: JSONObject = blWineQuests.getJSONObject(j)
                blWineQuest.rowid = row.getInt("r")
                blWineQuest.name = row.getString("n")
                repository.witcherDao.upsertBloodWineQuest(blWineQuest)
            }

            val blWineSide = BloodWineSideQuest(0, "", "", false, 0)
            val blWineSideQuests = data.getJSONArray("blood_side_quest")
            for (j in 0 until blWineSideQuests.length()) {
                val row: JSONObject = blWineSideQuests.getJSONObject(j)
                blWineSide.rowid = row.getInt("r")
                blWineSide.name = row.getString("n")
                blWineSide.secondString = row.getString("t")
                blWineSide.level = row.getInt("l")
                repository.witcherDao.upsertBloodWineSideQuest(blWineSide)
            }

            val blWineContract = BloodWineContract(0, "", false, 0)
            val blWineContracts = data.getJSONArray("blood_contract")
            for (j in 0 until blWineContracts.length()) {
                val row: JSONObject = blWineContracts.getJSONObject(j)
                blWineContract.rowid = row.getInt("r")
                blWineContract.name = row.getString("n")
                blWineContract.level = row.getInt("l")
                repository.witcherDao.upsertBloodWineContract(blWineContract)
            }

            val blWineTreasure = BloodWineTreasureHunt(0, "", false, 0)
            val blWineTreasures = data.getJSONArray("blood_treasure_hunt")
            for (j in 0 until blWineTreasures.length()) {
                val row: JSONObject = blWineTreasures.getJSONObject(j)
                blWineTreasure.rowid = row.getInt("r")
                blWineTreasure.name = row.getString("n")
                blWineTreasure.level = row.getInt("l")
                repository.witcherDao.upsertBloodWineTreasureHunt(blWineTreasure)
            }
            // Reached only after every section, down to the last expansion array, was upserted
            // without a caught exception.
            true
        } catch (e: JSONException) {
            // Only a fixed message is logged, not the exception itself, so the Crashlytics entry
            // shows which type failed but not which key or row.
            crashlytics.log("Populate db jsonException")
            false
        } catch (e: Resources.NotFoundException) {
            // openRawResource throws this when the resource id cannot be found.
            crashlytics.log("Populate db ResourceException")
            false
        } catch (e: ArrayIndexOutOfBoundsException) {
            // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException and must
            // stay before it; placed after the broader clause it could never be reached and its
            // own log line would be lost.
            crashlytics.log("Populate db ArrayOutOfBounds java")
            false
        } catch (e: IndexOutOfBoundsException) {
            crashlytics.log("Populate db ArrayOutOfBounds kotlin")
            false
        }

    }
}
