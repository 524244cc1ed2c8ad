package app.viewmodel

/**
 * Unlike the dashboard list, this also passes crrntFilterType along with every flag.
 */
internal suspend fun MainViewModel.getListFragmentListSuspend(): List<ListFragmentHelper> =
    repository.getListFragmentList(crrntFilterType, heartsFlag, bloodWineFlag, foolsGoldFlag, catWolfFlag, minersContractFlag, skelligeContractFlag, secretAchieveShown)
