package repo

import android.app.Application
import android.content.res.Resources
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.db.RoomDatabaseWitcher
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import app.quest.model.ExtraItem
import app.quest.model.QuestProgress

class RoomRepo(application: Application) {
    private val nativeHelper = NativeHelper()
    private val dao: WitcherDao = RoomDatabaseWitcher.getInstance(application.applicationContext).dao()
    private val resources: Resources = application.resources
    private val database = Regex("[^A-Za-z ]")
    private val base64Pattern = Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?\$")

    // Builds the list of names for the given fragment, each paired with its progress from the dao.
    suspend fun getListFragmentArrayList(
        id: Int,
        idS1M: Int,
        idS2M: Int,
        idS3M: Int,
        idS1C: Int,
        idS2C: Int,
        idA: Int,
        tchests: Boolean
    ): List<ExtraItem> {
        val list = ArrayList<ExtraItem>()

        // Each branch keeps the string array's order: row i takes its text from position i and the
        // dao is queried with the same i, so reordering a resource array changes which progress a
        // name shows. An empty array gives an empty list.
        when (id) {
            0 -> {
                val toAdd = resources.getStringArray(R.array.array_main_quests)
                // The dao is called once per row, one suspend call after another, so the cost
                // grows with the array length.
                for (i in toAdd.indices) {
                    val questProgress = dao.loadMainQuestProgress(i)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            1 -> {
                val toAdd = resources.getStringArray(R.array.array_event_locations)
                for (i in toAdd.indices) {
                    val questProgress = dao.loadEventProgress(i)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            2 -> {
                val toAdd = resources.getStringArray(R.array.array_side_quest_locations)
                // Slot 0 is always 0; only slots 1 and 2 come from the caller. Branches 5 to 7 use
                // the same layout with idS1M and idS2M.
                val idsS = intArrayOf(0, idS3M, idS1C)
                for (i in toAdd.indices) {
                    val questProgress = dao.loadSideQuestProgress(i, idsS)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            3 -> {
                val toAdd = resources.getStringArray(R.array.array_contract_locations)
                val idsC = intArrayOf(0, idS2C, idA)
                for (i in toAdd.indices) {
                    val questProgress = dao.loadContractProgress(i, idsC)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            4 -> {
                val toAdd = resources.getStringArray(R.array.array_treasure_hunts_locations)
                for (i in toAdd.indices) {
                    val questProgress = dao.loadTreasureHuntProgress(i)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            5 -> {
                val toAdd = resources.getStringArray(R.array.array_achievements)
                for (i in toAdd.indices) {
                    val idsA = intArrayOf(0, idS1M, idS2M)
                    // Goes with idsA: slot 0 is fixed at false and slot 1 carries tchests, which
                    // no other branch uses.
                    val bool = booleanArrayOf(false, tchests)
                    val questProgress = dao.loadAchievementProgress(i, idsA, bool)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            6 -> {
                val toAdd = resources.getStringArray(R.array.array_gear_sets)
                for (i in toAdd.indices) {
                    val idsBW = intArrayOf(0, idS1M, idS2M)
                    val questProgress = dao.loadGearProgress(i, idsBW)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            7 -> {
                val toAdd = resources.getStringArray(R.array.array_gwent)
                for (i in toAdd.indices) {
                    val idsBW = intArrayOf(0, idS1M, idS2M)
                    val questProgress = dao.loadGwentProgress(i, idsBW)
                    list.add(ExtraItem(toAdd[i], questProgress))
                }
            }

            else -> {
                // An unknown id gives one placeholder row with a default QuestProgress, so callers
                // never get an empty list.
                val textNotFound = resources.getString(R.string.text_item_not_found)
                list.add(ExtraItem(textNotFound, QuestProgress()))
            }
        }

        return list
    }

}
