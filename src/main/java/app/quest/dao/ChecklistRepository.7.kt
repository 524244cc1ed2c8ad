package app.quest.dao

/**
 * Dispatches a status update to the matching ChecklistDao call, chosen by index.
 */
class ChecklistRepository(val dao: ChecklistDao) {

    /**
     * Indexes 0 to 14 each select one DAO update. Any other index, including negative ones, falls
     * through to Unit and writes nothing.
     */
    suspend fun dispatch(id: Int, flag: Boolean, index: Int) = when (index) {
        // Callers depend on these positions, so reordering the branches changes which update each
        // index triggers.
        0 -> dao.updateStatusFive(id, flag)
        1 -> dao.updateStatusSeven(id, flag)
        2 -> dao.updateStatusEleven(id, flag)
        3 -> dao.updateStatusById(id, flag)
        4 -> dao.updateStatusSelect(id, flag)
        5 -> dao.updateStatusByFlag(id, flag)
        6 -> dao.updateStatusByCode(id, flag)
        7 -> dao.updateStatusEight(id, flag)
        8 -> dao.updateStatusZ(id, flag)
        9 -> dao.updateStatusSix(id, flag)
        10 -> dao.updateStatusTwo(id, flag)
        11 -> dao.updateStatusFlag(id, flag)
        12 -> dao.updateStatusT(id, flag)
        13 -> dao.updateStatusFour(id, flag)
        14 -> dao.updateQuestCompleted(id, flag)
        else -> Unit
    }
}
