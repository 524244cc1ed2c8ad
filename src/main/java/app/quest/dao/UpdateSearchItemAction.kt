/*
 * Applies one checked or unchecked change from search to the right DAO table, choosing the setter
 * by the numeric type code 0 to 14 and passing itemId and checked straight through.
 */
package app.quest.dao

class UpdateSearchItemAction(private val type: Int, private val repository: ChecklistRepository, private val itemId: Int, private val checked: Boolean) {

    suspend operator fun invoke() {
        // This code order differs from RestoreDataAction's field order: 5 is achievements, 6 gear
        // and 7 gwent. A type outside 0 to 14 matches no branch, so nothing is written and no
        // error is raised.
        when (type) {
            0 -> repository.witcherDao.setMainQuestChecked(itemId, checked)
            1 -> repository.witcherDao.setEventChecked(itemId, checked)
            2 -> repository.witcherDao.setSideQuestChecked(itemId, checked)
            3 -> repository.witcherDao.setContractChecked(itemId, checked)
            4 -> repository.witcherDao.setTreasureHuntChecked(itemId, checked)
            5 -> repository.witcherDao.setAchievementChecked(itemId, checked)
            6 -> repository.witcherDao.setGearChecked(itemId, checked)
            7 -> repository.witcherDao.setGwentChecked(itemId, checked)
            8 -> repository.witcherDao.setHeartsStoneQuestChecked(itemId, checked)
            9 -> repository.witcherDao.setHeartsStoneSideQuestChecked(itemId, checked)
            10 -> repository.witcherDao.setHeartsStoneTreasureHuntChecked(itemId, checked)
            11 -> repository.witcherDao.setBloodWineQuestChecked(itemId, checked)
            12 -> repository.witcherDao.setBloodWineSideQuestChecked(itemId, checked)
            13 -> repository.witcherDao.setBloodWineContractChecked(itemId, checked)
            14 -> repository.witcherDao.setBloodWineTreasureHuntChecked(itemId, checked)
        }
    }

}
