package app.viewmodel

import app.quest.model.ExtraItem

/**
 * Unlike the dashboard list, this also passes filterMode along with every flag.
 */
internal suspend fun MainViewModel.getListFragmentListSuspend(): List<ExtraItem> =
    repository.getListFragmentArrayList(filterMode, heartsFlag, bloodWineFlag, foolsGoldFlag, catWolfFlag, minersContractFlag, skelligeContractFlag, secretAchieveShown)
