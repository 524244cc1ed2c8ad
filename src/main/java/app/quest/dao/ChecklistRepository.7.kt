package app.quest.dao

/**
 * Dispatches a status update to the matching WitcherDao call, chosen by index.
 */
class ChecklistRepository(val dao: WitcherDao) {

    /**
     * Indexes 0 to 14 each select one DAO update. Any other index, including negative ones, falls
     * through to Unit and writes nothing.
     */
    suspend fun dispatch(id: Int, flag: Boolean, index: Int) = when (index) {
        // Callers depend on these positions, so reordering the branches changes which update each
        // index triggers.
        0 -> dao.setMainQuestChecked(id, flag)
        1 -> dao.setEventChecked(id, flag)
        2 -> dao.setSideQuestChecked(id, flag)
        3 -> dao.setContractChecked(id, flag)
        4 -> dao.setTreasureHuntChecked(id, flag)
        5 -> dao.setAchievementChecked(id, flag)
        6 -> dao.setGearChecked(id, flag)
        7 -> dao.setGwentChecked(id, flag)
        8 -> dao.setHeartsStoneQuestChecked(id, flag)
        9 -> dao.setHeartsStoneSideQuestChecked(id, flag)
        10 -> dao.setHeartsStoneTreasureHuntChecked(id, flag)
        11 -> dao.setBloodWineQuestChecked(id, flag)
        12 -> dao.setBloodWineSideQuestChecked(id, flag)
        13 -> dao.setBloodWineContractChecked(id, flag)
        14 -> dao.setBloodWineTreasureHuntChecked(id, flag)
        else -> Unit
    }
}
