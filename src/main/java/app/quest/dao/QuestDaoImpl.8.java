package app.quest.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quest.model.QuestItem;
import app.quest.model.SideQuest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over one RoomDatabase. Reads return Flows that re-query when their named table changes.
 * Writes bind arguments to a shared compiled statement and run it in its own transaction. Entity
 * inserts go through withTransaction helper tasks.
 */
public final class QuestDaoImpl implements QuestDao {
    public final    RoomDatabase database;
    public final    EntityInsertionAdapter<MainQuest>               bloodWineQuestInserter;
    public final    EntityInsertionAdapter<GwentAchievement>        gwentAchievementInsertAdapter;
    public final    EntityInsertionAdapter<Gwent>                   gwentInsertAdapter;
    public final    EntityInsertionAdapter<GwentItemEntity>         itemInsertAdapter;
    public final    EntityInsertionAdapter<GwentSideQuestEntity>    gwentSideQuestsInsertAdapter;
    public final    EntityInsertionAdapter<HeartsStoneTreasureHunt> contractInsertAdapter;
    public final    EntityInsertionAdapter<BloodSideQuestEntity>    bloodSideQuestInsertAdapter;
    public final    EntityInsertionAdapter<BloodWineContract>       bloodWineContractInsertionAdapter;
    /**
     * Each SharedSQLiteStatement keeps one compiled statement for reuse. Every acquire in this
     * class is paired with a release in a finally block, so the statement is returned even when
     * execution throws.
     */
    public final    SharedSQLiteStatement                           heartsStoneCheckedStatement;
    public final    SharedSQLiteStatement                           clearSideQuestStatement;
    public final    SharedSQLiteStatement                           clearAllStatement;
    public final    SharedSQLiteStatement                           clearTypeStatement;
    public final    SharedSQLiteStatement                           clearAchievementStatement;
    public final    SharedSQLiteStatement                           contractCheckedByLocationUpdate;
    public final    SharedSQLiteStatement                           eventLocationStatement;
    public final    SharedSQLiteStatement                           bloodWineQuestCheckedStatement;
    public final    SharedSQLiteStatement                           contractAllCheckedUpdate;
    public final    SharedSQLiteStatement                           heartsStoneQuestStatement;
    public final    SharedSQLiteStatement                           bloodWineContractAllCheckedUpdate;
    public final    SharedSQLiteStatement                           eventCheckedStatement;
    public final    SharedSQLiteStatement                           bloodWineContractStatement;

    @Override
    public Object insertItem(final Gwent gwent, Continuation<? super Unit> continuation) {
        // The insert runs inside one suspending transaction, so a failure part way through leaves
        // none of its rows written.
        return RoomDatabaseKt.withTransaction(this.database, new ItemInsertionTask(this, gwent, 0), continuation);
    }

    @Override
    public Object insertTreasureHunt(final int id, final String name, final int level, final int checked, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction dispatcher. The explicit begin and
        // end below still wrap the single statement.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments must be bound in the order of the statement's placeholders: name at 1,
                // level at 2, checked at 3, and id last at 4.
                SupportSQLiteStatement acquire = QuestDaoImpl.this.eventLocationStatement.acquire();
                // A null name is bound as SQL NULL rather than as a string.
                if (name == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, name);
                }
                acquire.bindLong(2, (long) level);
                acquire.bindLong(3, (long) checked);
                acquire.bindLong(4, (long) id);
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count is discarded. If no row matches, the call still
                    // completes normally.
                    acquire.executeUpdateDelete();
                    // This is only reached if the update did not throw. Otherwise endTransaction
                    // rolls back and the exception propagates to the caller.
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is handed back to the shared
                    // pool.
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.eventLocationStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> observeBloodWineContracts() {
        // The query is acquired and bound once here and reused by every re-run of the callable. It
        // is released only in finalize, when the callable is garbage-collected, not when
        // collection of the Flow stops.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By isChecked ASC, name ASC", 0);
        // false means reads are not wrapped in a transaction. The Flow emits again whenever Room
        // marks BloodWineContract as changed.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                // The cursor is not cancellable (null signal). It is closed in finally even if
                // building a row throws.
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns are read by position, so the SELECT list order (rowid, name,
                        // isChecked, level) must match these indices. isChecked is stored as an
                        // integer, and any non-zero value maps to true.
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object insertBatch(final BloodWineContract bloodWineContract, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new ItemInsertionTask(this, bloodWineContract, 1), continuation);
    }

    @Override
    public Object updateBloodWineContractFlag(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement bloodWineContractStatement = QuestDaoImpl.this.bloodWineContractStatement.acquire();
                // Booleans are stored as 1 or 0, matching the != 0 test used when reading.
                bloodWineContractStatement.bindLong(1, (long) (checked ? 1 : 0));
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    bloodWineContractStatement.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.bloodWineContractStatement.release(bloodWineContractStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> observeBloodWineContractsByName() {
        // Rows are ordered by name only, unlike the list above, which puts isChecked 0 rows first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<QuestItem>> observeBloodWineTreasureHunts() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object insertUnit(final TreasureHunt treasureHunt, Continuation<? super Unit> continuation) {
        // The treasure hunt is written inside one suspending transaction, with all-or-nothing
        // effect.
        return RoomDatabaseKt.withTransaction(this.database, new EntityTransactionTask(this, treasureHunt, 3), continuation);
    }

    @Override
    public Flow<List<QuestItem>> observeBloodWineQuests() {
        // This table is read without a level column. The constant -1 fills column 3 so QuestItem
        // gets the same shape as the other lists.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM BloodWineQuest ORDER By rowid ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"BloodWineQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object updateEventChecked(final int id, final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement eventCheckedStatement = QuestDaoImpl.this.eventCheckedStatement.acquire();
                eventCheckedStatement.bindLong(1, (long) (checked ? 1 : 0));
                // checked goes to placeholder 1 and id to placeholder 2.
                eventCheckedStatement.bindLong(2, (long) id);
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    eventCheckedStatement.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.eventCheckedStatement.release(eventCheckedStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> observeHeartsStoneQuests() {
        // Ordering by rowid ASC keeps rows in rowid sequence rather than by name or checked state.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM HeartsStoneQuest ORDER By rowid ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HeartsStoneQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<SideQuest>> observeEventsByLocation(final int location) {
        // The location is bound once when the Flow is created, so it stays fixed for this Flow's
        // life. A different location needs a new call.
        final RoomSQLiteQuery andThen = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Event WHERE location=? ORDER By isChecked ASC, name ASC", 1);
        andThen.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Event"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, andThen, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // SideQuest takes five columns: rowid, name, secondString, isChecked,
                        // level. Both text columns may be NULL and map to null.
                        arrayList.add(new SideQuest(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                andThen.release();
            }
        });
    }

    @Override
    public Flow<List<SideQuest>> observeHeartsStoneSideQuests() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new SideQuest(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<QuestItem>> observeHeartsStoneTreasureHunts() {
        // Sorted by level first, then name within each level. For example, levels 1, 1, 2 come out
        // as the two level-1 rows in name order, then the level-2 row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By level ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object updateContractFlag(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement bloodWineContractAllCheckedUpdate = QuestDaoImpl.this.bloodWineContractAllCheckedUpdate.acquire();
                // A single bound flag with no id, so whatever rows the shared statement targets
                // all receive the same value.
                bloodWineContractAllCheckedUpdate.bindLong(1, (long) (checked ? 1 : 0));
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    bloodWineContractAllCheckedUpdate.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.bloodWineContractAllCheckedUpdate.release(bloodWineContractAllCheckedUpdate);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSideQuest(final int id, final String name, final String secondString, final int location, final int level, final int checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Six arguments in placeholder order: name, secondString, location, level,
                // checked, and id last.
                SupportSQLiteStatement acquire = QuestDaoImpl.this.clearSideQuestStatement.acquire();
                if (name == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, name);
                }
                // secondString follows the same null rule as name.
                if (secondString == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, secondString);
                }
                acquire.bindLong(3, (long) location);
                acquire.bindLong(4, (long) level);
                acquire.bindLong(5, (long) checked);
                acquire.bindLong(6, (long) id);
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.clearSideQuestStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<SideQuest>> observeBloodWineSideQuests() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By isChecked ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new SideQuest(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<QuestItem>> observeMainQuestsByType(final int type) {
        // type is fixed at Flow creation. Unchecked rows come first, each group in rowid order.
        // level is the constant -1 because MainQuest is not read for one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM MainQuest WHERE type=? ORDER By isChecked ASC, rowid ASC", 1);
        acquire.bindLong(1, (long) type);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"MainQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor query = DBUtil.query(QuestDaoImpl.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new QuestItem(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.getInt(2) != 0, query.getInt(3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object updateBloodWineQuestChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement bloodWineQuestCheckedStatement = QuestDaoImpl.this.bloodWineQuestCheckedStatement.acquire();
                // One flag for the whole statement. No id is bound, so this is not a per-row
                // update.
                bloodWineQuestCheckedStatement.bindLong(1, (long) (checked ? 1 : 0));
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    bloodWineQuestCheckedStatement.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.bloodWineQuestCheckedStatement.release(bloodWineQuestCheckedStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertHeartsStoneQuest(final int id, final String name, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Only two placeholders: name at 1 and id at 2.
                SupportSQLiteStatement heartsStoneQuestStatement = QuestDaoImpl.this.heartsStoneQuestStatement.acquire();
                if (name == null) {
                    heartsStoneQuestStatement.bindNull(1);
                } else {
                    heartsStoneQuestStatement.bindString(1, name);
                }
                heartsStoneQuestStatement.bindLong(2, (long) id);
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    heartsStoneQuestStatement.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.heartsStoneQuestStatement.release(heartsStoneQuestStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateHeartsStoneChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement heartsStoneCheckedStatement = QuestDaoImpl.this.heartsStoneCheckedStatement.acquire();
                // The flag is bound as 1 or 0, as elsewhere in this class.
                heartsStoneCheckedStatement.bindLong(1, (long) (checked ? 1 : 0));
                QuestDaoImpl.this.database.beginTransaction();
                try {
                    heartsStoneCheckedStatement.executeUpdateDelete();
                    QuestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.database.endTransaction();
                    QuestDaoImpl.this.heartsStoneCheckedStatement.release(heartsStoneCheckedStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertBloodWineSideQuest(final BloodWineSideQuest bloodWineSideQuest, Continuation<? super Unit> continuation) {
        // The side quest is written in one suspending transaction, so a failure writes nothing.
        return RoomDatabaseKt.withTransaction(this.database, new EntityWriteTask(this, bloodWineSideQuest, 1), continuation);
    }

}
