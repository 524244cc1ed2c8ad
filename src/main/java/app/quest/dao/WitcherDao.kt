/*
 * Declares the reads, writes and check-state setters for the quest tracker's tables, plus default
 * upserts built on them. Each upsert first runs an insert callable inside a Room transaction on
 * QuestDaoImpl's database. Only when that insert reports -1 does it fall through to the matching
 * abstract update method, keyed by the entity's rowid. Reads come as suspend load and get calls
 * that return once, and as Flow-returning getters, many with Sorted and ByLevel variants.
 * getCheckedIdLists calls fifteen getXIdsByChecked(true) queries one after another, with no
 * transaction wrapped around them here.
 */
package app.quest.dao

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import app.quest.model.CheckedRowId
import app.quest.model.SideQuest as QuestEntry
import app.quest.model.QuestItem
import app.quest.model.QuestProgress

/**
 * Room DAO for the quest tables. QuestDaoImpl implements the abstract members, and the upsert
 * defaults below reach straight into that class, so they work only on it.
 */
interface WitcherDao {
    /**
     * Takes group and dlcs like getSideQuestEntriesFlow and getSideQuestProgressFlow;
     * loadSideQuestTotalProgress keeps dlcs but drops group.
     */
    suspend fun loadSideQuestProgress(group: Int, dlcs: IntArray): QuestProgress

    /**
     * For a new rowid the insert returns its row id, for example 42, and the function ends there
     * without calling updateGwent. For a rowid already stored, the callable yields -1 and the
     * update path runs. Every other upsert here repeats this shape, so a change to it has to be
     * made in each of them.
     */
    suspend fun upsertGwent(entity: Gwent) {
        // The cast exposes __db and supplies the dao argument the insert callables take. An
        // implementer other than QuestDaoImpl gets a ClassCastException here, before any database
        // work starts.
        val dao = this as QuestDaoImpl
        // The true argument makes Room run the callable inside a transaction. execute suspends
        // until the callable returns its Long row id, so that transaction has ended before the
        // update below begins.
        val rowId = CoroutinesRoom.execute(dao.__db, true, GwentInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // The Int rowid serves as the update key, and only name, type and dlc go with it, so no
        // other field of the entity reaches the stored row.
        updateGwent(entity.rowid, entity.name, entity.type, entity.dlc)
    }

    /**
     * Called by upsertTreasureHunt with name, location and level; treasure hunts pass no dlc or
     * type here, unlike contracts.
     */
    suspend fun updateTreasureHunt(id: Int, name: String, location: Int, level: Int)

    /**
     * The HeartsStone getters take no group or dlcs argument, unlike the base-game lists, so
     * callers have nothing to filter them by.
     */
    fun getSortedHeartsStoneQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun upsertBloodWineContract(entity: BloodWineContract) {
        val dao = this as QuestDaoImpl
        // Blood and Wine contracts use their own callable class rather than the shared
        // InsertRowCallable that base-game contracts use.
        val rowId = CoroutinesRoom.execute(dao.__db, true, BloodWineContractInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Only name and level are rewritten, whereas a base-game contract also rewrites location
        // and dlc through updateContract.
        updateBloodWineContract(entity.rowid, entity.name, entity.level)
    }

    /**
     * This is the whole-list setter for achievements; setAchievementChecked works by id and
     * setAchievementCheckedByGroup by group.
     */
    suspend fun setAllAchievementsChecked(checked: Boolean)

    /**
     * The return type is a non-null List, so a name with no match cannot come back as null.
     */
    suspend fun getGwentsByName(name: String): List<Gwent>

    /**
     * The non-null Contract return type leaves no null result for an id that is not stored; that
     * case is handled by the implementation.
     */
    suspend fun getContractById(id: Int): Contract

    suspend fun loadContractProgress(group: Int, dlcs: IntArray): QuestProgress

    suspend fun loadMainQuestTotalProgress(): QuestProgress

    suspend fun getBloodWineSideQuestsByName(name: String): List<BloodWineSideQuest>

    suspend fun loadBloodWineContractTotalProgress(): QuestProgress

    /**
     * Entries come back as the model SideQuest under its alias QuestEntry. Because the alias hides
     * that simple name, the unqualified SideQuest used by upsertSideQuest and getSideQuestById is
     * a different declaration.
     */
    fun getSideQuestEntriesFlow(group: Int, dlcs: IntArray): Flow<List<QuestEntry>>

    fun getBloodWineContractItemsFlow(): Flow<List<QuestItem>>

    fun getSortedSideQuestEntriesFlow(group: Int, dlcs: IntArray): Flow<List<QuestEntry>>

    suspend fun getBloodWineTreasureHuntById(id: Int): BloodWineTreasureHunt

    fun getBloodWineQuestItemsFlow(): Flow<List<QuestItem>>

    /**
     * With true, this yields the list that getCheckedIdLists places at index 5, after the main
     * quests, events, side quests, contracts and treasure hunts.
     */
    suspend fun getAchievementIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun getTreasureHuntById(id: Int): TreasureHunt

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, location, dlc and
     * level are rewritten.
     */
    suspend fun upsertContract(entity: Contract) {
        val dao = this as QuestDaoImpl
        // Contracts go through the shared InsertRowCallable, which is given the
        // contractInsertionAdapter field. Its Long result is tested against -1 exactly as the
        // per-entity callables' results are.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertRowCallable(dao, dao.contractInsertionAdapter, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // The arguments follow updateContract's own order: id, name, location, dlc, level.
        updateContract(entity.rowid, entity.name, entity.location, entity.dlc, entity.level)
    }

    fun getSortedHeartsStoneTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    fun getContractItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    suspend fun loadBloodWineQuestTotalProgress(): QuestProgress

    suspend fun setAchievementChecked(id: Int, checked: Boolean)

    fun getBloodWineTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    /**
     * isSecrets is a BooleanArray filter next to dlcs; the same pair, without group, goes to
     * loadAchievementTotalProgress.
     */
    fun getAchievementEntriesFlow(group: Int, dlcs: IntArray, isSecrets: BooleanArray): Flow<List<QuestEntry>>

    /**
     * Events take a group but no dlcs array, as loadEventProgress and getEventProgressFlow also
     * show.
     */
    fun getEventEntriesFlow(group: Int): Flow<List<QuestEntry>>

    fun getHeartsStoneTreasureHuntItemsByLevelFlow(): Flow<List<QuestItem>>

    suspend fun getBloodWineSideQuestById(id: Int): BloodWineSideQuest

    suspend fun setAllBloodWineContractsChecked(checked: Boolean)

    /**
     * Used by upsertSideQuest. It has six parameters, as many as updateAchievement, with location
     * before dlc and level.
     */
    suspend fun updateSideQuest(id: Int, name: String, secondString: String, location: Int, dlc: Int, level: Int)

    fun getHeartsStoneSideQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun getBloodWineContractIdsByChecked(checked: Boolean): List<CheckedRowId>

    /**
     * Main quests are filtered by group alone; no dlcs array is passed to any main-quest query.
     */
    fun getMainQuestItemsFlow(group: Int): Flow<List<QuestItem>>

    fun getSortedHeartsStoneSideQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun setAllBloodWineQuestsChecked(checked: Boolean)

    suspend fun updateHeartsStoneQuest(id: Int, name: String)

    suspend fun setAllBloodWineSideQuestsChecked(checked: Boolean)

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, location and level
     * are rewritten.
     */
    suspend fun upsertTreasureHunt(entity: TreasureHunt) {
        val dao = this as QuestDaoImpl
        // Treasure hunts share InsertRowCallable and pass treasureHuntInsertionAdapter, the same
        // route contracts, main quests, events and side quests take.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertRowCallable(dao, dao.treasureHuntInsertionAdapter, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateTreasureHunt(entity.rowid, entity.name, entity.location, entity.level)
    }

    fun getSortedAchievementEntriesFlow(group: Int, dlcs: IntArray, isSecrets: BooleanArray): Flow<List<QuestEntry>>

    suspend fun setBloodWineContractChecked(id: Int, checked: Boolean)

    suspend fun setAllBloodWineTreasureHuntsChecked(checked: Boolean)

    /**
     * dlc comes before type here, the reverse of updateGwent. upsertGear passes entity.dlc and
     * then entity.type to match, so swapping either side would store type in the dlc column.
     */
    suspend fun updateGear(id: Int, name: String, dlc: Int, type: Int)

    suspend fun setBloodWineQuestChecked(id: Int, checked: Boolean)

    suspend fun loadGearProgress(group: Int, dlcs: IntArray): QuestProgress

    /**
     * Stream form of loadSideQuestProgress with the same arguments, for callers that observe
     * rather than read once.
     */
    fun getSideQuestProgressFlow(group: Int, dlcs: IntArray): Flow<QuestProgress>

    fun getSortedHeartsStoneTreasureHuntItemsByLevelFlow(): Flow<List<QuestItem>>

    suspend fun getHeartsStoneQuestsByName(name: String): List<HeartsStoneQuest>

    suspend fun getBloodWineContractsByName(name: String): List<BloodWineContract>

    suspend fun upsertHeartsStoneTreasureHunt(entity: HeartsStoneTreasureHunt) {
        val dao = this as QuestDaoImpl
        // HeartsStone treasure hunts have a dedicated callable; its result follows the same -1
        // rule as the shared one.
        val rowId = CoroutinesRoom.execute(dao.__db, true, HeartsStoneTreasureHuntInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Only name and level are rewritten; no location or dlc is passed for HeartsStone treasure
        // hunts.
        updateHeartsStoneTreasureHunt(entity.rowid, entity.name, entity.level)
    }

    suspend fun getBloodWineQuestsByName(name: String): List<BloodWineQuest>

    suspend fun getBloodWineQuestById(id: Int): BloodWineQuest

    /**
     * With true, this yields index 11 of getCheckedIdLists, the first of the four Blood and Wine
     * lists.
     */
    suspend fun getBloodWineQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    fun getContractProgressFlow(group: Int, dlcs: IntArray): Flow<QuestProgress>

    suspend fun updateHeartsStoneSideQuest(id: Int, name: String, secondString: String, level: Int)

    fun getSortedBloodWineQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun setAllContractsChecked(checked: Boolean)

    fun getHeartsStoneQuestProgressFlow(): Flow<QuestProgress>

    /**
     * Total progress for achievements drops the group but keeps both array filters that
     * loadAchievementProgress takes.
     */
    suspend fun loadAchievementTotalProgress(dlcs: IntArray, isSecrets: BooleanArray): QuestProgress

    suspend fun loadMainQuestProgress(group: Int): QuestProgress

    fun getSortedBloodWineContractItemsFlow(): Flow<List<QuestItem>>

    suspend fun setBloodWineSideQuestChecked(id: Int, checked: Boolean)

    suspend fun setBloodWineTreasureHuntChecked(id: Int, checked: Boolean)

    fun getHeartsStoneQuestItemsFlow(): Flow<List<QuestItem>>

    suspend fun setContractChecked(id: Int, checked: Boolean)

    fun getSortedContractItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    fun getContractItemsByLevelFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    fun getSortedMainQuestItemsFlow(group: Int): Flow<List<QuestItem>>

    suspend fun setEventChecked(id: Int, checked: Boolean)

    suspend fun getBloodWineContractById(id: Int): BloodWineContract

    suspend fun loadSideQuestTotalProgress(dlcs: IntArray): QuestProgress

    suspend fun setGearChecked(id: Int, checked: Boolean)

    fun getSortedContractItemsByLevelFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    suspend fun loadBloodWineSideQuestTotalProgress(): QuestProgress

    suspend fun setAllEventsChecked(checked: Boolean)

    suspend fun getBloodWineSideQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun getHeartsStoneSideQuestById(id: Int): HeartsStoneSideQuest

    suspend fun setAllGearChecked(checked: Boolean)

    suspend fun setGwentChecked(id: Int, checked: Boolean)

    suspend fun upsertMainQuest(entity: MainQuest) {
        val dao = this as QuestDaoImpl
        // Main quests insert through InsertRowCallable with mainQuestInsertionAdapter.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertRowCallable(dao, dao.mainQuestInsertionAdapter, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Only name and type are rewritten, so a stored main quest keeps every other column it
        // already had.
        updateMainQuest(entity.rowid, entity.name, entity.type)
    }

    suspend fun getContractsByName(name: String): List<Contract>

    suspend fun loadAchievementProgress(group: Int, dlcs: IntArray, isSecrets: BooleanArray): QuestProgress

    suspend fun loadBloodWineTreasureHuntTotalProgress(): QuestProgress

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, secondString and
     * location are rewritten.
     */
    suspend fun upsertEvent(entity: Event) {
        val dao = this as QuestDaoImpl
        // Events insert through InsertRowCallable with eventInsertionAdapter.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertRowCallable(dao, dao.eventInsertionAdapter, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // name, secondString and location are passed; events carry no dlc or level argument in
        // updateEvent.
        updateEvent(entity.rowid, entity.name, entity.secondString, entity.location)
    }

    fun getBloodWineContractProgressFlow(): Flow<QuestProgress>

    fun getBloodWineQuestProgressFlow(): Flow<QuestProgress>

    suspend fun loadContractTotalProgress(dlcs: IntArray): QuestProgress

    suspend fun getBloodWineTreasureHuntIdsByChecked(checked: Boolean): List<CheckedRowId>

    fun getBloodWineSideQuestProgressFlow(): Flow<QuestProgress>

    fun getGearProgressFlow(group: Int, dlcs: IntArray): Flow<QuestProgress>

    fun getBloodWineContractItemsByLevelFlow(): Flow<List<QuestItem>>

    suspend fun updateContract(id: Int, name: String, location: Int, dlc: Int, level: Int)

    fun getGearItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    suspend fun getHeartsStoneTreasureHuntById(id: Int): HeartsStoneTreasureHunt

    suspend fun updateBloodWineQuest(id: Int, name: String)

    fun getHeartsStoneSideQuestEntriesByLevelFlow(): Flow<List<QuestEntry>>

    suspend fun setHeartsStoneQuestChecked(id: Int, checked: Boolean)

    suspend fun setHeartsStoneSideQuestChecked(id: Int, checked: Boolean)

    fun getSideQuestEntriesByLevelFlow(group: Int, dlcs: IntArray): Flow<List<QuestEntry>>

    fun getBloodWineSideQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun getHeartsStoneQuestById(id: Int): HeartsStoneQuest

    fun getSortedHeartsStoneSideQuestEntriesByLevelFlow(): Flow<List<QuestEntry>>

    fun getHeartsStoneTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    fun getSortedBloodWineContractItemsByLevelFlow(): Flow<List<QuestItem>>

    fun getSortedBloodWineSideQuestEntriesFlow(): Flow<List<QuestEntry>>

    suspend fun updateMainQuest(id: Int, name: String, type: Int)

    suspend fun getGearById(id: Int): Gear

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, secondString and
     * level are rewritten.
     */
    suspend fun upsertHeartsStoneSideQuest(entity: HeartsStoneSideQuest) {
        val dao = this as QuestDaoImpl
        val rowId = CoroutinesRoom.execute(dao.__db, true, HeartsStoneSideQuestInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateHeartsStoneSideQuest(entity.rowid, entity.name, entity.secondString, entity.level)
    }

    suspend fun setAllGwentsChecked(checked: Boolean)

    suspend fun getContractIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun setHeartsStoneTreasureHuntChecked(id: Int, checked: Boolean)

    fun getSortedBloodWineTreasureHuntItemsFlow(): Flow<List<QuestItem>>

    suspend fun getHeartsStoneTreasureHuntsByName(name: String): List<HeartsStoneTreasureHunt>

    suspend fun loadTreasureHuntTotalProgress(): QuestProgress

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, secondString,
     * type, dlc and isSecret are rewritten. This is the only upsert here that rewrites a Boolean
     * field.
     */
    suspend fun upsertAchievement(entity: Achievement) {
        val dao = this as QuestDaoImpl
        // Achievements use a dedicated callable even though their update takes the most arguments
        // of any entity here.
        val rowId = CoroutinesRoom.execute(dao.__db, true, AchievementInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        updateAchievement(entity.rowid, entity.name, entity.secondString, entity.type, entity.dlc, entity.isSecret)
    }

    fun getBloodWineTreasureHuntItemsByLevelFlow(): Flow<List<QuestItem>>

    fun getBloodWineTreasureHuntProgressFlow(): Flow<QuestProgress>

    suspend fun loadEventProgress(group: Int): QuestProgress

    /**
     * With true, this yields index 1 of getCheckedIdLists, directly after the main quests.
     */
    suspend fun getEventIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun loadGearTotalProgress(dlcs: IntArray): QuestProgress

    suspend fun setMainQuestChecked(id: Int, checked: Boolean)

    suspend fun setSideQuestChecked(id: Int, checked: Boolean)

    suspend fun getTreasureHuntsByName(name: String): List<TreasureHunt>

    suspend fun getGearIdsByChecked(checked: Boolean): List<CheckedRowId>

    fun getHeartsStoneSideQuestProgressFlow(): Flow<QuestProgress>

    suspend fun setAllHeartsStoneQuestsChecked(checked: Boolean)

    suspend fun setTreasureHuntChecked(id: Int, checked: Boolean)

    fun getMainQuestProgressFlow(group: Int): Flow<QuestProgress>

    fun getTreasureHuntItemsFlow(group: Int): Flow<List<QuestItem>>

    suspend fun loadEventTotalProgress(): QuestProgress

    suspend fun updateEvent(id: Int, name: String, secondString: String, location: Int)

    /**
     * With true, this yields index 7 of getCheckedIdLists, right after gear at index 6.
     */
    suspend fun getGwentIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun updateBloodWineContract(id: Int, name: String, level: Int)

    suspend fun setAllHeartsStoneSideQuestsChecked(checked: Boolean)

    /**
     * Group setters exist for main quests, side quests, treasure hunts, events, gear, gwent,
     * contracts and achievements. The HeartsStone and Blood and Wine lists have only per-id and
     * whole-list setters.
     */
    suspend fun setAchievementCheckedByGroup(group: Int, checked: Boolean)

    fun getSortedSideQuestEntriesByLevelFlow(group: Int, dlcs: IntArray): Flow<List<QuestEntry>>

    suspend fun getHeartsStoneQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun getMainQuestsByName(name: String): List<MainQuest>

    suspend fun loadHeartsStoneSideQuestTotalProgress(): QuestProgress

    fun getEventProgressFlow(group: Int): Flow<QuestProgress>

    suspend fun getGearsByName(name: String): List<Gear>

    suspend fun upsertBloodWineTreasureHunt(entity: BloodWineTreasureHunt) {
        val dao = this as QuestDaoImpl
        // Blood and Wine treasure hunts have a dedicated callable class.
        val rowId = CoroutinesRoom.execute(dao.__db, true, BloodWineTreasureHuntInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // name and level are rewritten, matching the HeartsStone treasure hunt upsert.
        updateBloodWineTreasureHunt(entity.rowid, entity.name, entity.level)
    }

    suspend fun upsertBloodWineQuest(entity: BloodWineQuest) {
        val dao = this as QuestDaoImpl
        // Blood and Wine quests have a dedicated callable class.
        val rowId = CoroutinesRoom.execute(dao.__db, true, BloodWineQuestInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // Only name is passed, the fewest of any upsert, shared with upsertHeartsStoneQuest.
        updateBloodWineQuest(entity.rowid, entity.name)
    }

    suspend fun loadGwentProgress(group: Int, dlcs: IntArray): QuestProgress

    suspend fun updateBloodWineTreasureHunt(id: Int, name: String, level: Int)

    suspend fun getHeartsStoneSideQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun setMainQuestCheckedByGroup(group: Int, checked: Boolean)

    fun getSortedTreasureHuntItemsFlow(group: Int): Flow<List<QuestItem>>

    suspend fun getHeartsStoneSideQuestsByName(name: String): List<HeartsStoneSideQuest>

    suspend fun getHeartsStoneTreasureHuntIdsByChecked(checked: Boolean): List<CheckedRowId>

    fun getGwentProgressFlow(group: Int, dlcs: IntArray): Flow<QuestProgress>

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, secondString,
     * location, dlc and level are rewritten.
     */
    suspend fun upsertSideQuest(entity: SideQuest) {
        val dao = this as QuestDaoImpl
        // sideQuestInsertionAdapter handles the unaliased SideQuest, not the model type that the
        // entry flows return as QuestEntry.
        val rowId = CoroutinesRoom.execute(dao.__db, true, InsertRowCallable(dao, dao.sideQuestInsertionAdapter, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // rowid is followed by five fields in updateSideQuest's parameter order, so the call lines
        // up position by position.
        updateSideQuest(entity.rowid, entity.name, entity.secondString, entity.location, entity.dlc, entity.level)
    }

    suspend fun loadHeartsStoneTreasureHuntTotalProgress(): QuestProgress

    suspend fun getMainQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun getEventsByName(name: String): List<Event>

    suspend fun setAllHeartsStoneTreasureHuntsChecked(checked: Boolean)

    fun getHeartsStoneTreasureHuntProgressFlow(): Flow<QuestProgress>

    suspend fun setSideQuestCheckedByGroup(group: Int, checked: Boolean)

    suspend fun loadGwentTotalProgress(dlcs: IntArray): QuestProgress

    fun getBloodWineSideQuestEntriesByLevelFlow(): Flow<List<QuestEntry>>

    suspend fun upsertHeartsStoneQuest(entity: HeartsStoneQuest) {
        val dao = this as QuestDaoImpl
        // HeartsStone quests have a dedicated callable class.
        val rowId = CoroutinesRoom.execute(dao.__db, true, HeartsStoneQuestInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // As with Blood and Wine quests, a stored row gets only its name rewritten.
        updateHeartsStoneQuest(entity.rowid, entity.name)
    }

    fun getSortedGearItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    suspend fun setAllMainQuestsChecked(checked: Boolean)

    suspend fun getMainQuestById(id: Int): MainQuest

    /**
     * Here type comes before dlc, the order upsertGwent passes them in; updateGear reverses the
     * two.
     */
    suspend fun updateGwent(id: Int, name: String, type: Int, dlc: Int)

    fun getGwentItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    fun getSortedBloodWineSideQuestEntriesByLevelFlow(): Flow<List<QuestEntry>>

    suspend fun updateHeartsStoneTreasureHunt(id: Int, name: String, level: Int)

    fun getTreasureHuntItemsByLevelFlow(group: Int): Flow<List<QuestItem>>

    suspend fun updateBloodWineSideQuest(id: Int, name: String, secondString: String, level: Int)

    fun getAchievementProgressFlow(group: Int, dlcs: IntArray, isSecrets: BooleanArray): Flow<QuestProgress>

    suspend fun getSideQuestIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun setTreasureHuntCheckedByGroup(group: Int, checked: Boolean)

    suspend fun getAchievementsByName(name: String): List<Achievement>

    /**
     * Returns the unaliased SideQuest, the same type upsertSideQuest writes, not the QuestEntry
     * type of the entry flows.
     */
    suspend fun getSideQuestsByName(name: String): List<SideQuest>

    fun getSortedGwentItemsFlow(group: Int, dlcs: IntArray): Flow<List<QuestItem>>

    /**
     * isSecret is the only Boolean parameter among the update methods; upsertAchievement feeds it
     * from entity.isSecret.
     */
    suspend fun updateAchievement(id: Int, name: String, secondString: String, type: Int, dlc: Int, isSecret: Boolean)

    suspend fun loadTreasureHuntProgress(group: Int): QuestProgress

    /**
     * The non-null SideQuest return leaves no null result for an id that is not stored.
     */
    suspend fun getSideQuestById(id: Int): SideQuest

    fun getSortedEventEntriesFlow(group: Int): Flow<List<QuestEntry>>

    suspend fun getEventById(id: Int): Event

    suspend fun getAchievementById(id: Int): Achievement

    suspend fun upsertGear(entity: Gear) {
        val dao = this as QuestDaoImpl
        // Gear uses a dedicated callable class, while gwent, its neighbour in getCheckedIdLists,
        // uses one of its own too.
        val rowId = CoroutinesRoom.execute(dao.__db, true, GearInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // entity.dlc is passed before entity.type to match updateGear's parameter order.
        updateGear(entity.rowid, entity.name, entity.dlc, entity.type)
    }

    suspend fun getBloodWineTreasureHuntsByName(name: String): List<BloodWineTreasureHunt>

    fun getSortedTreasureHuntItemsByLevelFlow(group: Int): Flow<List<QuestItem>>

    suspend fun loadHeartsStoneQuestTotalProgress(): QuestProgress

    fun getTreasureHuntProgressFlow(group: Int): Flow<QuestProgress>

    suspend fun setAllSideQuestsChecked(checked: Boolean)

    suspend fun getTreasureHuntIdsByChecked(checked: Boolean): List<CheckedRowId>

    suspend fun setGwentCheckedByGroup(group: Int, checked: Boolean)

    fun getSortedBloodWineTreasureHuntItemsByLevelFlow(): Flow<List<QuestItem>>

    suspend fun setContractCheckedByGroup(group: Int, checked: Boolean)

    suspend fun setAllTreasureHuntsChecked(checked: Boolean)

    /**
     * Same insert-then-update pattern as upsertGwent. On an existing row name, secondString and
     * level are rewritten.
     */
    suspend fun upsertBloodWineSideQuest(entity: BloodWineSideQuest) {
        val dao = this as QuestDaoImpl
        // Blood and Wine side quests have a dedicated callable class.
        val rowId = CoroutinesRoom.execute(dao.__db, true, BloodWineSideQuestInsertCallable(dao, entity))
        // -1 means the insert was ignored because the row already exists
        if (rowId != -1L) return
        // name, secondString and level are passed; no location or dlc exists in
        // updateBloodWineSideQuest.
        updateBloodWineSideQuest(entity.rowid, entity.name, entity.secondString, entity.level)
    }

    /**
     * Returns a single Gwent by id; getGwentsByName is the lookup that can yield several.
     */
    suspend fun getGwentById(id: Int): Gwent

    suspend fun setEventCheckedByGroup(group: Int, checked: Boolean)

    /**
     * Gear takes a group here, although its progress and item queries also take a dlcs array that
     * this setter does not.
     */
    suspend fun setGearCheckedByGroup(group: Int, checked: Boolean)

    /**
     * The checked ids of every list in category order, main quests first and Blood and Wine
     * treasure hunts last: all that a backup stores.
     */
    suspend fun getCheckedIdLists(): List<List<CheckedRowId>> = listOf(
        getMainQuestIdsByChecked(true), getEventIdsByChecked(true), getSideQuestIdsByChecked(true),
        getContractIdsByChecked(true), getTreasureHuntIdsByChecked(true), getAchievementIdsByChecked(true),
        getGearIdsByChecked(true), getGwentIdsByChecked(true), getHeartsStoneQuestIdsByChecked(true),
        getHeartsStoneSideQuestIdsByChecked(true), getHeartsStoneTreasureHuntIdsByChecked(true),
        getBloodWineQuestIdsByChecked(true), getBloodWineSideQuestIdsByChecked(true),
        getBloodWineContractIdsByChecked(true), getBloodWineTreasureHuntIdsByChecked(true)
    )
}
