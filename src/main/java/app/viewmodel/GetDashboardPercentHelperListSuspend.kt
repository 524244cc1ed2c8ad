package app.viewmodel

/**
 * Passes every flag plus secretAchieveShown; the current filter type is not used.
 */
internal suspend fun MainViewModel.getDashboardPercentHelperListSuspend(): List<DashboardPercentHelper> =
    repository.getDashboardPercentHelperList(heartsFlag, bloodWineFlag, foolsGoldFlag, catWolfFlag, minersContractFlag, skelligeContractFlag, secretAchieveShown)
