package app.quest.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import model.SideQuest;

/**
 * Implements ChecklistDao over a single database handle. Every write takes a statement from its
 * own holder field, binds parameters by 1-based index, runs it, and hands the statement back in
 * finally. Every read builds and binds its query once per call and returns a Flow whose callable
 * reruns that same query.
 */
public final class QuestDaoImpl implements ChecklistDao {
    public final g1.b0_2 db;
    public final g1.p_2<MainQuest> mainQuestInsertAdapter;
    public final g1.p_2<Event> eventInsertAdapter;
    public final g1.p_2<Gear> gearInsertAdapter;
    public final g1.p_2<Gwent> gwentInsertAdapter;
    public final g1.p_2<HeartsStoneQuest> heartsStoneQuestInsertAdapter;
    public final g1.p_2<GwentEntity> gwentEntityInsertAdapter;
    public final g1.p_2<HeartsStoneTreasureHunt> heartsStoneTreasureHuntInsertAdapter;
    public final g1.p_2<BloodWineQuest> bloodWineQuestInsertAdapter;
    public final g1.p_2<BloodWineSideQuest> bloodWineSideQuestInsertAdapter;
    public final g1.p_2<BloodWineContract> bloodWineContractInsertAdapter;
    public final g1.i0_2 preparedStatement;
    public final g1.i0_2 setBloodWineSideQuestsCheckedStatement;
    public final g1.i0_2 updateBloodWineSideQuestStatement;
    public final g1.i0_2 setAchievementCheckedStatement;
    public final g1.i0_2 sharedStatement;
    public final g1.i0_2 setSideQuestCheckedStatement;
    public final g1.i0_2 setHeartsStoneSideCheckedStatement;
    public final g1.i0_2 setContractCheckedStatement;
    public final g1.i0_2 setTreasureHuntCheckedStatement;
    public final g1.i0_2 setHeartsStoneSideClearedStatement;
    public final g1.i0_2 setEventCheckedStatement;
    public final g1.i0_2 cachedStatement;
    public final g1.i0_2 setBloodWineContractsCheckedStatement;
    public final g1.i0_2 setGearCheckedStatement;
    public final g1.i0_2 updateStatement;
    public final g1.i0_2 writeStatement;
    public final g1.i0_2 reusableStatement;
    public final g1.i0_2 updateBloodWineContractStatement;
    public final g1.i0_2 sqlStatement;
    public final g1.i0_2 pooledStatement;
    public final g1.i0_2 insertBloodWineContractStatement;

    /**
     * Sets the checked flag of one gear row. The flag goes to index 1 and the id to index 2, so
     * changing the bind order means changing the placeholder order in the held statement to match.
     */
    @Override
    public Object setGearChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setGearCheckedStatement.a();
                // Booleans are stored as 1 or 0, which are the values the readers compare against
                // zero.
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    // n() is reached only when o() returns normally. If o() throws, n() is skipped
                    // and control goes straight to finally.
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    // This call sits in finally, so it follows i() on every path, whether o()
                    // succeeds or throws.
                    QuestDaoImpl.this.db.j();
                    // Hand the shared statement back so it can be reused.
                    g1.i0_2 shared = QuestDaoImpl.this.setGearCheckedStatement;
                    // Only the holder's own cached instance, shared.c, is handed back. Any other
                    // statement instance is left untouched.
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Uses the same flow as setGearChecked for one contract row: the flag at index 1, the id at
     * index 2.
     */
    @Override
    public Object setContractChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setContractCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setContractCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Emits overall HeartsStoneQuest progress. value is the sum of the isChecked flags and total
     * is the row count. For example, three rows flagged 1, 0, 1 give value 2 and total 3.
     */
    @Override
    public Flow<QuestProgress> getHeartsStoneProgress() {
        // There are no placeholders, so the query is created with 0 arguments.
        g1.g0_2 query = g1.g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneQuest", 0);
        return c4.a_2.a(this.db, false, new String[]{"HeartsStoneQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                g1.b0_2 database = QuestDaoImpl.this.db;
                g1.g0_2 statement = query;
                QuestProgress progress = null;
                Cursor cursor = i1.c_2.b(database, statement, false, null);
                try {
                    // An aggregate without GROUP BY always returns exactly one row, so moveToFirst
                    // succeeds even on an empty table and progress is then set. On an empty table
                    // SUM yields NULL while COUNT yields 0. The value column is read with getInt
                    // and is not checked with isNull first.
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.value = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            // The query is captured once and reused by every run of call(). It is released only
            // here, when this callable is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Binds only the flag at index 1. No row id is bound, unlike the single-row setters.
     */
    @Override
    public Object setHeartsStoneSideChecked(boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setHeartsStoneSideCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setHeartsStoneSideCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Uses the same flow for one event row: the flag at index 1, the id at index 2.
     */
    @Override
    public Object setEventChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setEventCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setEventCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Calculates progress the same way as getHeartsStoneProgress, restricted to TreasureHunt rows
     * at one location. A location with no rows still yields one row, with value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getTreasureHuntProgress(int location) {
        g1.g0_2 query = g1.g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt WHERE location=?",
                1);
        // The location is bound once, before the Flow is built, so every rerun of the callable
        // uses this same location.
        query.B(1, location);
        return c4.a_2.a(this.db, false, new String[]{"TreasureHunt"}, new Callable() {
            @Override
            public Object call() throws Exception {
                g1.b0_2 database = QuestDaoImpl.this.db;
                g1.g0_2 statement = query;
                QuestProgress progress = null;
                Cursor cursor = i1.c_2.b(database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.value = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the treasure hunts at one location. Unchecked rows come first, then rows are ordered
     * by level, then by name.
     */
    @Override
    public Flow<List<QuestItem>> getTreasureHunts(int location) {
        g1.g0_2 query = g1.g0_2.k("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By isChecked ASC, level ASC, name ASC",
                1);
        query.B(1, location);
        return c4.a_2.a(this.db, false, new String[]{"TreasureHunt"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = i1.c_2.b(QuestDaoImpl.this.db, query, false, null);
                ArrayList list;
                try {
                    // The list is pre-sized to the cursor's row count, so adding each row never
                    // grows it.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        // The flag starts true and is cleared only when the column is exactly 0,
                        // so any nonzero value, such as 2, reads as checked.
                        boolean checked = true;
                        // A NULL name is carried through as null instead of being read with
                        // getString.
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (cursor.getInt(2) == 0) {
                            checked = false;
                        }
                        int level = cursor.getInt(3);
                        list.add(new QuestItem(rowid, name, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Updates one blood wine side quest. The binding order is name at 1, secondString at 2, level
     * at 3 and id at 4. A null string is bound with U rather than l, so l never receives null.
     */
    @Override
    public Object updateBloodWineSideQuest(int id, String name, String secondString, int level, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.updateBloodWineSideQuestStatement.a();
                String first = name;
                if (first == null) {
                    statement.U(1);
                } else {
                    statement.l(1, first);
                }
                String second = secondString;
                if (second == null) {
                    statement.U(2);
                } else {
                    statement.l(2, second);
                }
                statement.B(3, level);
                statement.B(4, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.updateBloodWineSideQuestStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Works like updateBloodWineSideQuest without the second string: name at 1, level at 2, id at
     * 3. A null name goes through U.
     */
    @Override
    public Object updateBloodWineContract(int id, String name, int level, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.updateBloodWineContractStatement.a();
                String text = name;
                if (text == null) {
                    statement.U(1);
                } else {
                    statement.l(1, text);
                }
                statement.B(2, level);
                statement.B(3, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.updateBloodWineContractStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Binds only the flag. No id is bound, unlike setSideQuestChecked.
     */
    @Override
    public Object setBloodWineSideQuestsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setBloodWineSideQuestsCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setBloodWineSideQuestsCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Sets the flag at 1 and the achievement id at 2, in the same flow as setGearChecked.
     */
    @Override
    public Object setAchievementChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setAchievementCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setAchievementCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Reports the progress of the main quests of one type. For example, five quests of that type
     * with two checked give value 2 and total 5. When no rows match, the single result row has
     * value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getMainQuestProgress(int type) {
        g1.g0_2 query = g1.g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest WHERE type=?", 1);
        query.B(1, type);
        return c4.a_2.a(this.db, false, new String[]{"MainQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                g1.b0_2 database = QuestDaoImpl.this.db;
                g1.g0_2 statement = query;
                QuestProgress progress = null;
                Cursor cursor = i1.c_2.b(database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.value = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Goes through g1.e0_2.b with a WriteTransaction rather than a statement holder. The trailing
     * number differs between callers of this class: 2 here and 0 in insertBloodWineQuest.
     */
    @Override
    public Object insertChecklistEntry(ChecklistEntry entry, Continuation<? super Unit> continuation) {
        return g1.e0_2.b(db, new WriteTransaction(this, entry, 2), continuation);
    }

    /**
     * Uses the same path as insertChecklistEntry, with 0 as the trailing number.
     */
    @Override
    public Object insertBloodWineQuest(BloodWineQuest quest, Continuation<? super Unit> continuation) {
        return g1.e0_2.b(db, new WriteTransaction(this, quest, 0), continuation);
    }

    /**
     * Binds the same values in the same order as updateBloodWineContract: name at 1, level at 2,
     * id at 3. A null name goes through U.
     */
    @Override
    public Object insertBloodWineContract(int id, String name, int level, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.insertBloodWineContractStatement.a();
                String text = name;
                if (text == null) {
                    statement.U(1);
                } else {
                    statement.l(1, text);
                }
                statement.B(2, level);
                statement.B(3, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.insertBloodWineContractStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Sets the flag at 1 and the treasure hunt id at 2.
     */
    @Override
    public Object setTreasureHuntChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setTreasureHuntCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setTreasureHuntCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Lists the main quests of one type in rowid order. The query supplies level as the constant
     * -1, so every QuestItem built here carries level -1.
     */
    @Override
    public Flow<List<QuestItem>> getMainQuests(int type) {
        g1.g0_2 query = g1.g0_2.k("SELECT rowid, name, isChecked, -1 AS level FROM MainQuest WHERE type=? ORDER By rowid ASC",
                1);
        query.B(1, type);
        return c4.a_2.a(this.db, false, new String[]{"MainQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = i1.c_2.b(QuestDaoImpl.this.db, query, false, null);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        boolean checked = true;
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (cursor.getInt(2) == 0) {
                            checked = false;
                        }
                        // This always reads the -1 produced by the query.
                        int level = cursor.getInt(3);
                        list.add(new QuestItem(rowid, name, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Goes through EntityTransaction with 1 as the trailing number. insertHeartsStoneQuest uses
     * the same class with 2.
     */
    @Override
    public Object insertChecklistRecord(ChecklistRecord record, Continuation<? super Unit> continuation) {
        return g1.e0_2.b(db, new EntityTransaction(this, record, 1), continuation);
    }

    /**
     * Binds only the flag, like setBloodWineSideQuestsChecked, but through its own statement
     * holder.
     */
    @Override
    public Object setBloodWineContractsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setBloodWineContractsCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setBloodWineContractsCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Reports progress over every HeartsStoneSideQuest row with no filter. An empty table still
     * yields one row, with value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getHeartsStoneSideProgress() {
        g1.g0_2 query = g1.g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneSideQuest", 0);
        return c4.a_2.a(this.db, false, new String[]{"HeartsStoneSideQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                g1.b0_2 database = QuestDaoImpl.this.db;
                g1.g0_2 statement = query;
                QuestProgress progress = null;
                Cursor cursor = i1.c_2.b(database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.value = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Sets the flag at 1 and the side quest id at 2.
     */
    @Override
    public Object setSideQuestChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setSideQuestCheckedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                statement.B(2, id);
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setSideQuestCheckedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Column 2 here is secondString, so isChecked and level move to columns 3 and 4, unlike the
     * QuestItem readers. Rows are sorted unchecked first and then by name. Level plays no part in
     * the order.
     */
    @Override
    public Flow<List<SideQuest>> getHeartsStoneSideQuests() {
        g1.g0_2 query = g1.g0_2.k("SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By isChecked ASC, name ASC",
                0);
        return c4.a_2.a(this.db, false, new String[]{"HeartsStoneSideQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = i1.c_2.b(QuestDaoImpl.this.db, query, false, null);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        String secondString = cursor.isNull(2) ? null : cursor.getString(2);
                        // Any nonzero value counts as checked.
                        boolean checked = cursor.getInt(3) != 0;
                        int level = cursor.getInt(4);
                        list.add(new SideQuest(rowid, name, secondString, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Uses the same EntityTransaction path as insertChecklistRecord, with 2 as the trailing
     * number.
     */
    @Override
    public Object insertHeartsStoneQuest(HeartsStoneQuest quest, Continuation<? super Unit> continuation) {
        return g1.e0_2.b(db, new EntityTransaction(this, quest, 2), continuation);
    }

    /**
     * Binds only the flag at index 1, like setHeartsStoneSideChecked, but through a separate
     * statement holder.
     */
    @Override
    public Object setHeartsStoneSideCleared(boolean checked, Continuation<? super Unit> continuation) {
        return c4.a_2.c(this.db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                j1.e_2 statement = QuestDaoImpl.this.setHeartsStoneSideClearedStatement.a();
                statement.B(1, (long) (checked ? 1 : 0));
                g1.b0_2 database = QuestDaoImpl.this.db;
                database.a();
                database.i();
                try {
                    statement.o();
                    QuestDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.db.j();
                    g1.i0_2 shared = QuestDaoImpl.this.setHeartsStoneSideClearedStatement;
                    if (statement == shared.c) {
                        shared.a.set(false);
                    }
                }
            }
        }, continuation);
    }
}
