package app.viewmodel

import app.quest.model.QuestProgress

/**
 * Filter types 0 to 7 each pick a DAO count; any other value returns a default QuestProgress.
 */
internal suspend fun MainViewModel.getListTitleNumberSuspend(): QuestProgress {
    return when(crrntFilterType) {
        0 -> repository.dao.loadMainQuestTotalProgress()
        1 -> repository.dao.loadEventTotalProgress()
        // Each flag array always starts with 0, followed by the two relevant flags.
        2 -> repository.dao.loadSideQuestTotalProgress(intArrayOf(0, foolsGoldFlag, catWolfFlag))
        3 -> repository.dao.loadContractTotalProgress(intArrayOf(0, minersContractFlag, skelligeContractFlag))
        4 -> repository.dao.loadTreasureHuntTotalProgress()
        5 -> {
            val f = intArrayOf(0, heartsFlag, bloodWineFlag)
            // Always holds false, with secretAchieveShown added as the second value.
            val sh = booleanArrayOf(false, secretAchieveShown)
            repository.dao.loadAchievementTotalProgress(f, sh)
        }
        6 -> repository.dao.loadGearTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))
        7 -> repository.dao.loadGwentTotalProgress(intArrayOf(0, heartsFlag, bloodWineFlag))
        else -> QuestProgress()
    }
}
