package app.quest.dao

/**
 * type is a zero-based group index: 0 sets group1 and 14 sets group15. Any other value writes
 * nothing.
 */
class UpdateSearchItemAction(private val type: Int, private val repository: ChecklistRepository, private val itemId: Int, private val checked: Boolean) {

    suspend operator fun invoke() {
        // Unlike a restore, this can also clear an item when checked is false.
        when (type) {
            0 -> repository.witcherDao.setGroup1(itemId, checked)
            1 -> repository.witcherDao.setGroup2(itemId, checked)
            2 -> repository.witcherDao.setGroup3(itemId, checked)
            3 -> repository.witcherDao.setGroup4(itemId, checked)
            4 -> repository.witcherDao.setGroup5(itemId, checked)
            5 -> repository.witcherDao.setGroup6(itemId, checked)
            6 -> repository.witcherDao.setGroup7(itemId, checked)
            7 -> repository.witcherDao.setGroup8(itemId, checked)
            8 -> repository.witcherDao.setGroup9(itemId, checked)
            9 -> repository.witcherDao.setGroup10(itemId, checked)
            10 -> repository.witcherDao.setGroup11(itemId, checked)
            11 -> repository.witcherDao.setGroup12(itemId, checked)
            12 -> repository.witcherDao.setGroup13(itemId, checked)
            13 -> repository.witcherDao.setGroup14(itemId, checked)
            14 -> repository.witcherDao.setGroup15(itemId, checked)
        }
    }

}
