/*
 * Builds the DashboardHelper by handing the view model's six flags and secretAchieveShown to the
 * repository.
 */
package app.viewmodel

import app.quest.model.DashboardHelper

internal suspend fun MainViewModel.getDashboardPercentHelperListSuspend(): DashboardHelper =
    repository.getDashboardPercentHelperList(heartsFlag, bloodWineFlag, foolsGoldFlag, catWolfFlag, minersContractFlag, skelligeContractFlag, secretAchieveShown)
