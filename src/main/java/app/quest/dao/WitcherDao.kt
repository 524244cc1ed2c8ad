package app.quest.dao

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import model.AchievementId
import model.QuestEntry
import app.quest.model.QuestItem
import app.quest.model.QuestProgress

/**
 * Room DAO for the quest tables. WitcherDao_Impl implements the abstract members, and the upsert
 * defaults below reach straight into that class, so they work only on it.
 */
interface WitcherDao {
    suspend fun loadAchievementProgress(group: Int, ids: IntArray): QuestProgress

    /**
     * Inserts the row, or if its id is already stored, rewrites name, type and dlc on that row.
     * These are two separate database calls, and the update is not inside the insert's
     * transaction, so the pair is not one atomic write.
     */
    suspend fun upsertGwent(entity: Gwent) {
        // The cast is needed to reach __db and the insert callables. Any other WitcherDao
        // implementation, such as a test fake, throws ClassCastException here.
        val dao = this as WitcherDao_Impl
        // The true argument runs the callable inside a transaction. The returned value is the id
        // of the new row.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertGwentCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Only the fields passed here are written; every other column of the existing row keeps
        // its stored value.
        updateGwent(entity.id, entity.name, entity.type, entity.dlc)
    }

    suspend fun updateTreasureHunt(id: Int, name: String, level: Int, dlc: Int)

    fun getAchievementItemsFlow(): Flow<List<QuestItem>>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only name and level are
     * rewritten.
     */
    suspend fun upsertBloodWineContract(entity: BloodWineContract) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertBloodWineContractCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateBloodWineContract(entity.id, entity.name, entity.level)
    }

    suspend fun setAllAchievementsChecked(checked: Boolean)

    suspend fun getGwentsByName(name: String): List<Gwent>

    suspend fun getContractById(id: Int): Contract

    suspend fun loadBloodWineContractProgress(group: Int, ids: IntArray): QuestProgress

    suspend fun loadAchievementTotalProgress(): QuestProgress

    suspend fun getBloodWineSideQuestsByName(name: String): List<BloodWineSideQuest>

    suspend fun loadBloodWineContractTotalProgress(): QuestProgress

    fun getAchievementEntriesByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestEntry>>

    fun getBloodWineContractItemsFlow(): Flow<List<QuestItem>>

    fun getBloodWineContractEntriesByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestEntry>>

    suspend fun getBloodWineTreasureHuntById(id: Int): BloodWineTreasureHunt

    fun getBloodWineQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun getAchievementIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun getTreasureHuntById(id: Int): TreasureHunt

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, level, location and
     * dlc are rewritten.
     */
    suspend fun upsertContract(entity: Contract) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertContractCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateContract(entity.id, entity.name, entity.level, entity.location, entity.dlc)
    }

    fun getBloodWineSideQuestItemsFlow(): Flow<List<QuestItem>>

    fun getAchievementItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    suspend fun loadBloodWineQuestTotalProgress(): QuestProgress

    suspend fun setAchievementChecked(id: Int, checked: Boolean)

    fun getBloodWineTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    fun getAchievementEntriesFilteredFlow(group: Int, ids: IntArray, flags: BooleanArray): Flow<List<QuestEntry>>

    fun getAchievementEntriesByGroupFlow(group: Int): Flow<List<QuestEntry>>

    fun getContractItemsFlow(): Flow<List<QuestItem>>

    suspend fun getBloodWineSideQuestById(id: Int): BloodWineSideQuest

    suspend fun setAllBloodWineContractsChecked(checked: Boolean)

    suspend fun updateSideQuest(id: Int, name: String, description: String, location: Int, level: Int, dlc: Int)

    fun getAchievementEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun getBloodWineContractIdsByChecked(checked: Boolean): List<AchievementId>

    fun getAchievementItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    fun getBloodWineContractEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun setAllBloodWineQuestsChecked(checked: Boolean)

    suspend fun updateHeartsStoneQuest(id: Int, name: String)

    suspend fun setAllBloodWineSideQuestsChecked(checked: Boolean)

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, level and dlc are
     * rewritten.
     */
    suspend fun upsertTreasureHunt(entity: TreasureHunt) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertTreasureHuntCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateTreasureHunt(entity.id, entity.name, entity.level, entity.dlc)
    }

    fun getBloodWineContractEntriesFilteredFlow(group: Int, ids: IntArray, flags: BooleanArray): Flow<List<QuestEntry>>

    suspend fun setBloodWineContractChecked(id: Int, checked: Boolean)

    suspend fun setAllBloodWineTreasureHuntsChecked(checked: Boolean)

    suspend fun updateGear(id: Int, name: String, dlc: Int, type: Int)

    suspend fun setBloodWineQuestChecked(id: Int, checked: Boolean)

    suspend fun loadBloodWineQuestProgress(group: Int, ids: IntArray): QuestProgress

    fun getAchievementProgressByIdsFlow(group: Int, ids: IntArray): Flow<QuestProgress>

    fun getEventItemsFlow(): Flow<List<QuestItem>>

    suspend fun getHeartsStoneQuestsByName(name: String): List<HeartsStoneQuest>

    suspend fun getBloodWineContractsByName(name: String): List<BloodWineContract>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only name and level are
     * rewritten.
     */
    suspend fun upsertHeartsStoneTreasureHunt(entity: HeartsStoneTreasureHunt) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertHeartsStoneTreasureHuntCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateHeartsStoneTreasureHunt(entity.id, entity.name, entity.level)
    }

    suspend fun getBloodWineQuestsByName(name: String): List<BloodWineQuest>

    suspend fun getBloodWineQuestById(id: Int): BloodWineQuest

    suspend fun getBloodWineQuestIdsByChecked(checked: Boolean): List<AchievementId>

    fun getBloodWineContractProgressByIdsFlow(group: Int, ids: IntArray): Flow<QuestProgress>

    suspend fun updateHeartsStoneSideQuest(id: Int, name: String, description: String, level: Int)

    fun getGearItemsFlow(): Flow<List<QuestItem>>

    suspend fun setAllContractsChecked(checked: Boolean)

    fun getAchievementProgressFlow(): Flow<QuestProgress>

    suspend fun loadFilteredProgress(ids: IntArray, flags: BooleanArray): QuestProgress

    suspend fun loadAchievementProgressByGroup(group: Int): QuestProgress

    fun getGwentItemsFlow(): Flow<List<QuestItem>>

    suspend fun setBloodWineSideQuestChecked(id: Int, checked: Boolean)

    suspend fun setBloodWineTreasureHuntChecked(id: Int, checked: Boolean)

    fun getHeartsStoneQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun setContractChecked(id: Int, checked: Boolean)

    fun getBloodWineContractItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    fun getBloodWineQuestItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    fun getBloodWineContractItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    suspend fun setEventChecked(id: Int, checked: Boolean)

    suspend fun getBloodWineContractById(id: Int): BloodWineContract

    suspend fun loadAchievementProgressByIds(ids: IntArray): QuestProgress

    suspend fun setGearChecked(id: Int, checked: Boolean)

    fun getBloodWineSideQuestItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    suspend fun loadBloodWineSideQuestTotalProgress(): QuestProgress

    suspend fun setAllEventsChecked(checked: Boolean)

    suspend fun getBloodWineSideQuestIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun getHeartsStoneSideQuestById(id: Int): HeartsStoneSideQuest

    suspend fun setAllGearChecked(checked: Boolean)

    suspend fun setGwentChecked(id: Int, checked: Boolean)

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only name and type are
     * rewritten.
     */
    suspend fun upsertMainQuest(entity: MainQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertMainQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateMainQuest(entity.id, entity.name, entity.type)
    }

    suspend fun getContractsByName(name: String): List<Contract>

    suspend fun loadFilteredProgressByGroup(group: Int, ids: IntArray, flags: BooleanArray): QuestProgress

    suspend fun loadBloodWineTreasureHuntTotalProgress(): QuestProgress

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, location and dlc
     * are rewritten.
     */
    suspend fun upsertEvent(entity: Event) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertEventCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Here an event's location is passed as a String, while updateContract and updateSideQuest
        // take an Int location.
        updateEvent(entity.id, entity.name, entity.location, entity.dlc)
    }

    fun getBloodWineContractProgressFlow(): Flow<QuestProgress>

    fun getBloodWineQuestProgressFlow(): Flow<QuestProgress>

    suspend fun loadBloodWineContractProgressByIds(ids: IntArray): QuestProgress

    suspend fun getBloodWineTreasureHuntIdsByChecked(checked: Boolean): List<AchievementId>

    fun getBloodWineSideQuestProgressFlow(): Flow<QuestProgress>

    fun getBloodWineQuestProgressByIdsFlow(group: Int, ids: IntArray): Flow<QuestProgress>

    fun getHeartsStoneSideQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun updateContract(id: Int, name: String, level: Int, location: Int, dlc: Int)

    fun getBloodWineTreasureHuntItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    suspend fun getHeartsStoneTreasureHuntById(id: Int): HeartsStoneTreasureHunt

    suspend fun updateBloodWineQuest(id: Int, name: String)

    fun getBloodWineQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun setHeartsStoneQuestChecked(id: Int, checked: Boolean)

    suspend fun setHeartsStoneSideQuestChecked(id: Int, checked: Boolean)

    fun getBloodWineQuestEntriesByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestEntry>>

    fun getBloodWineSideQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun getHeartsStoneQuestById(id: Int): HeartsStoneQuest

    fun getBloodWineTreasureHuntEntriesFlow(): Flow<List<QuestEntry>>

    fun getHeartsStoneTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    fun getMainQuestItemsFlow(): Flow<List<QuestItem>>

    fun getContractEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun updateMainQuest(id: Int, name: String, type: Int)

    suspend fun getGearById(id: Int): Gear

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, description and
     * level are rewritten.
     */
    suspend fun upsertHeartsStoneSideQuest(entity: HeartsStoneSideQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertHeartsStoneSideQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateHeartsStoneSideQuest(entity.id, entity.name, entity.description, entity.level)
    }

    suspend fun setAllGwentsChecked(checked: Boolean)

    suspend fun getContractIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun setHeartsStoneTreasureHuntChecked(id: Int, checked: Boolean)

    fun getSideQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun getHeartsStoneTreasureHuntsByName(name: String): List<HeartsStoneTreasureHunt>

    suspend fun loadContractTotalProgress(): QuestProgress

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, description,
     * location, level and flag are rewritten. This is the only upsert here that rewrites a Boolean
     * field.
     */
    suspend fun upsertAchievement(entity: Achievement) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertAchievementCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateAchievement(entity.id, entity.name, entity.description, entity.location, entity.level, entity.flag)
    }

    fun getTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    fun getBloodWineTreasureHuntProgressFlow(): Flow<QuestProgress>

    suspend fun loadBloodWineContractProgressByGroup(group: Int): QuestProgress

    suspend fun getEventIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun loadBloodWineQuestProgressByIds(ids: IntArray): QuestProgress

    suspend fun setMainQuestChecked(id: Int, checked: Boolean)

    suspend fun setSideQuestChecked(id: Int, checked: Boolean)

    suspend fun getTreasureHuntsByName(name: String): List<TreasureHunt>

    suspend fun getGearIdsByChecked(checked: Boolean): List<AchievementId>

    fun getContractProgressFlow(): Flow<QuestProgress>

    suspend fun setAllHeartsStoneQuestsChecked(checked: Boolean)

    suspend fun setTreasureHuntChecked(id: Int, checked: Boolean)

    fun getAchievementProgressByGroupFlow(group: Int): Flow<QuestProgress>

    fun getBloodWineQuestItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    suspend fun loadEventTotalProgress(): QuestProgress

    suspend fun updateEvent(id: Int, name: String, location: String, dlc: Int)

    suspend fun getGwentIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun updateBloodWineContract(id: Int, name: String, level: Int)

    suspend fun setAllHeartsStoneSideQuestsChecked(checked: Boolean)

    suspend fun setAchievementCheckedByGroup(group: Int, checked: Boolean)

    fun getBloodWineSideQuestEntriesByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestEntry>>

    suspend fun getHeartsStoneQuestIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun getMainQuestsByName(name: String): List<MainQuest>

    suspend fun loadGearTotalProgress(): QuestProgress

    fun getBloodWineContractProgressByGroupFlow(group: Int): Flow<QuestProgress>

    suspend fun getGearsByName(name: String): List<Gear>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only name and level are
     * rewritten.
     */
    suspend fun upsertBloodWineTreasureHunt(entity: BloodWineTreasureHunt) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertBloodWineTreasureHuntCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateBloodWineTreasureHunt(entity.id, entity.name, entity.level)
    }

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only the name is
     * rewritten.
     */
    suspend fun upsertBloodWineQuest(entity: BloodWineQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertBloodWineQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateBloodWineQuest(entity.id, entity.name)
    }

    suspend fun loadBloodWineSideQuestProgress(group: Int, ids: IntArray): QuestProgress

    suspend fun updateBloodWineTreasureHunt(id: Int, name: String, level: Int)

    suspend fun getHeartsStoneSideQuestIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun setBloodWineContractCheckedByGroup(group: Int, checked: Boolean)

    fun getBloodWineSideQuestItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    suspend fun getHeartsStoneSideQuestsByName(name: String): List<HeartsStoneSideQuest>

    suspend fun getHeartsStoneTreasureHuntIdsByChecked(checked: Boolean): List<AchievementId>

    fun getBloodWineSideQuestProgressByIdsFlow(group: Int, ids: IntArray): Flow<QuestProgress>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, description,
     * location, level and dlc are rewritten.
     */
    suspend fun upsertSideQuest(entity: SideQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertSideQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateSideQuest(entity.id, entity.name, entity.description, entity.location, entity.level, entity.dlc)
    }

    suspend fun loadGwentTotalProgress(): QuestProgress

    suspend fun getMainQuestIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun getEventsByName(name: String): List<Event>

    suspend fun setAllHeartsStoneTreasureHuntsChecked(checked: Boolean)

    fun getEventProgressFlow(): Flow<QuestProgress>

    suspend fun setBloodWineQuestCheckedByGroup(group: Int, checked: Boolean)

    suspend fun loadBloodWineSideQuestProgressByIds(ids: IntArray): QuestProgress

    fun getEventEntriesFlow(): Flow<List<QuestEntry>>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row only the name is
     * rewritten.
     */
    suspend fun upsertHeartsStoneQuest(entity: HeartsStoneQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertHeartsStoneQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateHeartsStoneQuest(entity.id, entity.name)
    }

    fun getContractItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    suspend fun setAllMainQuestsChecked(checked: Boolean)

    suspend fun getMainQuestById(id: Int): MainQuest

    suspend fun updateGwent(id: Int, name: String, type: Int, dlc: Int)

    fun getEventItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    fun getGearEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun updateHeartsStoneTreasureHunt(id: Int, name: String, level: Int)

    fun getBloodWineTreasureHuntItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    suspend fun updateBloodWineSideQuest(id: Int, name: String, description: String, level: Int)

    fun getFilteredProgressFlow(group: Int, ids: IntArray, flags: BooleanArray): Flow<QuestProgress>

    suspend fun getSideQuestIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun setBloodWineSideQuestCheckedByGroup(group: Int, checked: Boolean)

    suspend fun getAchievementsByName(name: String): List<Achievement>

    suspend fun getSideQuestsByName(name: String): List<SideQuest>

    fun getGearItemsByIdsFlow(group: Int, ids: IntArray): Flow<List<QuestItem>>

    suspend fun updateAchievement(id: Int, name: String, description: String, location: Int, level: Int, flag: Boolean)

    suspend fun loadBloodWineQuestProgressByGroup(group: Int): QuestProgress

    /**
     * This is the only by-id lookup here declared nullable, so callers must handle an id with no
     * row.
     */
    suspend fun getSideQuestById(id: Int): SideQuest?

    fun getBloodWineContractEntriesByGroupFlow(group: Int): Flow<List<QuestEntry>>

    suspend fun getEventById(id: Int): Event

    suspend fun getAchievementById(id: Int): Achievement

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, dlc and type are
     * rewritten.
     */
    suspend fun upsertGear(entity: Gear) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertGearCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // updateGear takes dlc before type, the reverse of updateGwent. Both are Int, so swapped
        // arguments still compile.
        updateGear(entity.id, entity.name, entity.dlc, entity.type)
    }

    suspend fun getBloodWineTreasureHuntsByName(name: String): List<BloodWineTreasureHunt>

    fun getContractItemsByGroupFlow(group: Int): Flow<List<QuestItem>>

    suspend fun loadHeartsStoneQuestTotalProgress(): QuestProgress

    fun getBloodWineQuestProgressByGroupFlow(group: Int): Flow<QuestProgress>

    suspend fun setAllSideQuestsChecked(checked: Boolean)

    suspend fun getTreasureHuntIdsByChecked(checked: Boolean): List<AchievementId>

    suspend fun setBloodWineTreasureHuntCheckedByGroup(group: Int, checked: Boolean)

    fun getAllItemsFlow(): Flow<List<QuestItem>>

    suspend fun setContractCheckedByGroup(group: Int, checked: Boolean)

    suspend fun setAllTreasureHuntsChecked(checked: Boolean)

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, description and
     * level are rewritten.
     */
    suspend fun upsertBloodWineSideQuest(entity: BloodWineSideQuest) {
        val dao = this as WitcherDao_Impl
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertBloodWineSideQuestCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateBloodWineSideQuest(entity.id, entity.name, entity.description, entity.level)
    }

    suspend fun getGwentById(id: Int): Gwent

    suspend fun setEventCheckedByGroup(group: Int, checked: Boolean)

    suspend fun setGearCheckedByGroup(group: Int, checked: Boolean)
}
