/*
 * Chooses a DAO total-progress query by filterMode 0 to 7; any other value yields a default
 * QuestProgress.
 */
package app.viewmodel

import app.quest.model.QuestProgress

internal suspend fun MainViewModel.getListTitleNumberSuspend(): QuestProgress {
    return when(filterMode) {
        0 -> repository.witcherDao.loadMainQuestTotalProgress()
        1 -> repository.witcherDao.loadEventTotalProgress()
        // Each array starts with 0 and then the flags, so foolsGoldFlag 1 and catWolfFlag 0 give
        // [0, 1, 0].
        2 -> repository.witcherDao.loadSideQuestTotalProgress(intArrayOf(0, foolsGoldFlag, catWolfFlag))
        3 -> repository.witcherDao.loadContractTotalProgress(intArrayOf(0, minersContractFlag, skelligeContractFlag))
        4 -> repository.witcherDao.loadTreasureHuntTotalProgress()
        5 -> {
            val dlcs = intArrayOf(0, heartsFlag, bloodWineFlag)
            // Holds false plus secretAchieveShown, so it is [false, true] when that is set.
            val isSecrets = booleanArrayOf(false, secretAchieveShown)
            repository.witcherDao.loadAchievementTotalProgress(dlcs, isSecrets)
        }
        6 -> repository.witcherDao.loadGearTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))
        7 -> repository.witcherDao.loadGwentTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))
        else -> QuestProgress()
    }
}
