package app.quest.dao

import android.content.res.Resources
import app.quest.model.ItemSetting
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.helpers.NativeHelper

class ChecklistRepository(
    private val dao: WitcherDao,
    private val database: r6.c_2,
    private val resources: Resources
) {
    private val nativeHelper = NativeHelper()

    suspend fun getSearchResults(queryString: String): List<ItemSetting> {
        // Collects matches from every category; each entry carries its dashboard title and, where the category has one, a subtitle
        val result = mutableListOf<ItemSetting>()
        // Needs at least 15 entries: the category number passed beside each dashboard title (0 to
        // 14) is also its index here, so reordering this array relabels the results.
        val dashboard = resources.getStringArray(R.array.array_search)

        var locations = resources.getStringArray(R.array.array_main_quests)
        // Destructuring is positional, so the field order of each DAO row type decides which value
        // becomes id, name, type and isDone.
        for ((id, name, type, isDone) in dao.getMainQuestsByName(queryString)) {
            // A stored type or location outside its resource array throws
            // ArrayIndexOutOfBoundsException and aborts the whole search.
            result.add(ItemSetting(id, name, isDone, 0, dashboard[0], type, locations[type]))
        }

        locations = resources.getStringArray(R.array.array_event_locations)
        for ((id, name, _, location, isDone) in dao.getEventsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 1, dashboard[1], location, locations[location]))
        }

        locations = resources.getStringArray(R.array.array_side_quest_locations)
        for ((id, name, _, location, _, isDone) in dao.getSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 2, dashboard[2], location, locations[location]))
        }

        locations = resources.getStringArray(R.array.array_contract_locations)
        for ((id, name, location, _, isDone) in dao.getContractsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 3, dashboard[3], location, locations[location]))
        }

        locations = resources.getStringArray(R.array.array_treasure_hunts_locations)
        for ((id, name, location, isDone) in dao.getTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 4, dashboard[4], location, locations[location]))
        }

        locations = resources.getStringArray(R.array.array_achievements)
        for ((id, name, _, type, _, _, isDone) in dao.getAchievementsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 5, dashboard[5], type, locations[type]))
        }

        locations = resources.getStringArray(R.array.array_gear_sets)
        for ((id, name, _, type, isDone) in dao.getGearsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 6, dashboard[6], type, locations[type]))
        }

        locations = resources.getStringArray(R.array.array_gwent)
        for ((id, name, type, _, isDone) in dao.getGwentsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 7, dashboard[7], type, locations[type]))
        }

        // These categories have no location array, so every entry gets 0 and an empty subtitle.
        for ((id, name, isDone) in dao.getHeartsStoneQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 8, dashboard[8], 0, ""))
        }

        for ((id, name, _, isDone) in dao.getHeartsStoneSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 9, dashboard[9], 0, ""))
        }

        for ((id, name, isDone) in dao.getHeartsStoneTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 10, dashboard[10], 0, ""))
        }

        for ((id, name, isDone) in dao.getBloodWineQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 11, dashboard[11], 0, ""))
        }

        for ((id, name, _, isDone) in dao.getBloodWineSideQuestsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 12, dashboard[12], 0, ""))
        }

        for ((id, name, isDone) in dao.getBloodWineContractsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 13, dashboard[13], 0, ""))
        }

        for ((id, name, isDone) in dao.getBloodWineTreasureHuntsByName(queryString)) {
            result.add(ItemSetting(id, name, isDone, 14, dashboard[14], 0, ""))
        }

        // Results stay grouped in category order, from main quests through the last treasure
        // hunts, with each DAO's order kept inside its group.
        return result
    }

}
