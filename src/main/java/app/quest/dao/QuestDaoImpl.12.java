package app.quest.dao;

import android.database.Cursor;

import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;

import c4.a_2;
import g1.b0_2;
import g1.e0_2;
import g1.g0_2;
import g1.i0_2;
import g1.p_2;
import i1.c_2;
import j1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method binds its arguments into one of the i0_2 statement fields and runs it between
 * database.i() and database.j(). Every read method builds a fresh g0_2 query per getter call and
 * maps each cursor row into a model object. Writers store booleans as 1 or 0, and readers map any
 * nonzero value back to true.
 */
public final class QuestDaoImpl implements ChecklistDao {
    public final b0_2 database;

    public final p_2<GwentEntity> gwentEntityInsertionAdapter;

    public final p_2<Gwent> gwentInsertionAdapter;

    public final p_2<HeartsStoneQuest> heartsStoneQuestInsertionAdapter;

    public final p_2<HeartsStoneTreasureHunt> heartsStoneTreasureHuntInsertionAdapter;

    public final p_2<BloodWineContract> bloodWineContractInsertionAdapter;

    public final p_2<Achievement> achievementInsertionAdapter;

    public final p_2<BloodWineSideQuest> bloodWineSideQuestInsertionAdapter;

    public final p_2<MainQuest> mainQuestInsertionAdapter;

    public final i0_2 markCheckedStatement;

    public final i0_2 clearAchievementStatement;

    public final i0_2 checkAllAchievementsStatement;

    public final i0_2 achievementUpdateStatement;

    public final i0_2 setSideQuestCheckedStatement;

    public final i0_2 insertAchievementStatement;

    public final i0_2 setEventCheckedStatement;

    public final i0_2 clearGwentStatement;

    public final i0_2 setBloodWineTreasureCheckedStatement;

    public final i0_2 setTreasureHuntStatusStatement;

    public final i0_2 clearTypeStatement;

    public final i0_2 setAllEventsCheckedStatement;

    public final i0_2 setAllTreasureHuntsCheckedStatement;

    public final i0_2 insertBloodWineSideQuestStatement;

    public final i0_2 setTreasureHuntCheckedStatement;

    /**
     * Binds name, gwentType, level and rowid into clearGwentStatement and runs it through a_2.c,
     * so what changes is set by that statement's SQL.
     */
    @Override
    public Object insertGwent(int rowid, String name, int gwentType, int level, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                String arg0;
                e_2 acquire = QuestDaoImpl.this.clearGwentStatement.a();

                // A null name goes through U(1); l is only ever called with a non-null string.
                arg0 = name;
                if (arg0 == null) {
                    acquire.U(1);
                } else {
                    acquire.l(1, arg0);
                }
                // Indices must match the placeholder order of the statement's SQL; rowid is bound
                // last, at index 4, after the three values.
                acquire.B(2, gwentType);
                acquire.B(3, level);

                acquire.B(4, rowid);
                // Binding is finished before a() and i() run. n() is reached only when o() returns
                // without throwing, while j() and the statement release in finally run on every
                // path out of the try.
                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    // The release sits in finally so a failing o() still clears the statement's
                    // flag; it is cleared only when acquire is the instance held in statement.c.
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.clearGwentStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    /**
     * Lists every BloodWineSideQuest row with no filter, ordered by level and then by name.
     */
    @Override
    public v6.c_2<List<SideQuest>> getBloodWineSideQuests() {
        final g0_2 query = g0_2.k("SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By level ASC, name ASC", 0);
        return a_2.a(this.database, false, new String[] {
            "BloodWineSideQuest"
        }, new Callable() {
            @Override
            public java.util.List<SideQuest> call() throws Exception {
                SideQuest item;
                Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int cnt = cursor.getCount();
                    // Presized to the cursor's row count so the list does not grow while rows are
                    // copied.
                    final ArrayList source = new ArrayList(cnt);
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = null;
                        // Nullable text columns are checked with isNull first and mapped to null;
                        // rowid and the integer columns are read with getInt directly.
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (!cursor.isNull(2)) {
                            string = cursor.getString(2);
                        }
                        // isChecked becomes true for any nonzero value; level is taken as stored.
                        item = new SideQuest(i, name, string, ((cursor.getInt(3)) != 0), cursor.getInt(4));
                        source.add(item);
                    }
                    return source;
                } finally {
                    // The cursor closes on every path, including when building an item throws.
                    cursor.close();
                }
            }

            // The query is bound once when the getter runs and released here rather than at the
            // end of call(), so call() can run more than once against the same bound query.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Binds into clearTypeStatement. isChecked arrives as an int and is bound unchanged, so
     * callers must pass the stored 0 or 1 form themselves.
     */
    @Override
    public Object insertHeartsStoneTreasureHunt(int level, String name, int isChecked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                String arg0;
                e_2 acquire = QuestDaoImpl.this.clearTypeStatement.a();

                arg0 = name;
                if (arg0 == null) {
                    acquire.U(1);
                } else {
                    acquire.l(1, arg0);
                }
                // level goes to index 3, after the name and the flag; keep this in step with the
                // statement's placeholder order.
                acquire.B(2, isChecked);
                acquire.B(3, level);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.clearTypeStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    @Override
    public v6.c_2<List<QuestItem>> getTreasureHuntsByLocation(int location) {
        // isChecked holds 0 or 1, so ascending order lists unchecked hunts before checked ones,
        // each group sorted by name.
        final g0_2 query = g0_2.k("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By isChecked ASC, name ASC", 1);
        query.B(1, location);
        return a_2.a(this.database, false, new String[] {
            "TreasureHunt"
        }, new Callable() {
            @Override
            public java.util.List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int cnt = cursor.getCount();
                    final ArrayList source = new ArrayList(cnt);
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so their order must match the SELECT list:
                        // rowid, name, isChecked, level.
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0 ? true : false, cursor.getInt(3));
                        source.add(item);
                    }
                    return source;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Both strings may be null and are then bound with U. level goes to index 3 and rowid to index
     * 4, matching the placeholder order of insertBloodWineSideQuestStatement.
     */
    @Override
    public Object insertBloodWineSideQuest(int rowid, String name, String something, int level, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                String arg0;
                String arg1;
                e_2 acquire = QuestDaoImpl.this.insertBloodWineSideQuestStatement.a();

                arg0 = name;
                if (arg0 == null) {
                    acquire.U(1);
                } else {
                    acquire.l(1, arg0);
                }
                arg1 = something;
                if (arg1 == null) {
                    acquire.U(2);
                } else {
                    acquire.l(2, arg1);
                }
                acquire.B(3, level);

                acquire.B(4, rowid);
                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.insertBloodWineSideQuestStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    /**
     * The flag is written as 1 or 0; the readers turn any nonzero value back into true.
     */
    @Override
    public Object setTreasureHuntChecked(int rowid, boolean check, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setTreasureHuntCheckedStatement.a();

                acquire.B(1, check ? 1 : 0);
                acquire.B(2, rowid);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setTreasureHuntCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    /**
     * name and something take indices 1 and 2, using U when null. location and availability take 3
     * and 4, isChecked becomes 1 or 0 at 5, and id comes last at 6.
     */
    @Override
    public Object insertAchievement(int id, String name, String something, int location, int availability, boolean isChecked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                String arg0;
                String arg1;
                e_2 acquire = QuestDaoImpl.this.insertAchievementStatement.a();

                arg0 = name;
                if (arg0 == null) {
                    acquire.U(1);
                } else {
                    acquire.l(1, arg0);
                }
                arg1 = something;
                if (arg1 == null) {
                    acquire.U(2);
                } else {
                    acquire.l(2, arg1);
                }
                acquire.B(3, location);
                acquire.B(4, availability);

                acquire.B(5, isChecked ? 1 : 0);
                acquire.B(6, id);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.insertAchievementStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    @Override
    public v6.c_2<List<SideQuest>> getEventsByLocation(int location) {
        // Event rows are read without a level, so every SideQuest built from this query carries
        // level -1.
        final g0_2 query = g0_2.k("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Event WHERE location=? ORDER By name ASC", 1);
        query.B(1, location);
        return a_2.a(this.database, false, new String[] {
            "Event"
        }, new Callable() {
            @Override
            public java.util.List<SideQuest> call() throws Exception {
                SideQuest item;
                Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int cnt = cursor.getCount();
                    final ArrayList source = new ArrayList(cnt);
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = null;
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (!cursor.isNull(2)) {
                            string = cursor.getString(2);
                        }
                        item = new SideQuest(i, name, string, cursor.getInt(3) != 0 ? true : false, cursor.getInt(4));
                        source.add(item);
                    }
                    return source;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object runTransaction(Gear gear, d6.d_2<? super b6.i_2> continuation) {
        return e0_2.b(database, new RunTransactionBlock(this, gear, 3), continuation);
    }

    /**
     * This filters on location; only the ordering is by level, then name.
     */
    @Override
    public v6.c_2<List<QuestItem>> getTreasureHuntsByLevel(int location) {
        final g0_2 query = g0_2.k("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By level ASC, name ASC", 1);
        query.B(1, location);
        return a_2.a(this.database, false, new String[] {
            "TreasureHunt"
        }, new Callable() {
            @Override
            public java.util.List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int cnt = cursor.getCount();
                    final ArrayList source = new ArrayList(cnt);
                    while (cursor.moveToNext()) {
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0 ? true : false, cursor.getInt(3));
                        source.add(item);
                    }
                    return source;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public v6.c_2<QuestProgress> getEventSummary(int location) {
        // An aggregate without GROUP BY always returns exactly one row, even when no Event matches
        // the location; SUM then gives NULL and COUNT gives 0. Because writers store isChecked as
        // 0 or 1, the sum counts checked events: three events with two checked give value 2 and
        // total 3.
        final g0_2 query = g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Event WHERE location=?", 1);
        query.B(1, location);
        return a_2.a(this.database, false, new String[] {
            "Event"
        }, new Callable() {
            @Override
            public QuestProgress call() throws Exception {
                QuestProgress obj = null;
                final Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    // The single aggregate row means moveToFirst succeeds for any location, so obj
                    // comes back null only if the cursor has no row at all.
                    if (cursor.moveToFirst()) {
                        obj = new QuestProgress();
                        obj.value = cursor.getInt(0);
                        obj.total = cursor.getInt(1);
                    }
                    return obj;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Only the flag is bound, so the statement's SQL alone decides which Event rows change.
     */
    @Override
    public Object setAllEventsChecked(boolean checked, d6.d_2<? super b6.i_2> continuation) {
        return a_2.c(this.database, true, new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setAllEventsCheckedStatement.a();

                acquire.B(1, checked ? 1 : 0);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setAllEventsCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setBloodWineTreasureChecked(int rowid, boolean checked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setBloodWineTreasureCheckedStatement.a();

                acquire.B(1, checked ? 1 : 0);
                acquire.B(2, rowid);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setBloodWineTreasureCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    @Override
    public v6.c_2<List<QuestItem>> getBloodWineTreasureHunts() {
        // Same ordering as the location query: unchecked rows first, then by name. The second
        // argument of k matches the number of ? placeholders, which is 0 here and 1 where location
        // is bound.
        final g0_2 query = g0_2.k("SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By isChecked ASC, name ASC", 0);
        return a_2.a(this.database, false, new String[] {
            "BloodWineTreasureHunt"
        }, new Callable() {
            @Override
            public java.util.List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = c_2.b(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int cnt = cursor.getCount();
                    final ArrayList source = new ArrayList(cnt);
                    while (cursor.moveToNext()) {
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0 ? true : false, cursor.getInt(3));
                        source.add(item);
                    }
                    return source;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object setTreasureHuntStatus(int rowid, boolean is_checked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setTreasureHuntStatusStatement.a();

                acquire.B(1, is_checked ? 1 : 0);
                acquire.B(2, rowid);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setTreasureHuntStatusStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    /**
     * Only the flag is bound, so the statement's SQL alone decides which rows change.
     */
    @Override
    public Object setAllTreasureHuntsChecked(boolean is_checked, d6.d_2<? super b6.i_2> continuation) {
        return a_2.c(this.database, true, new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setAllTreasureHuntsCheckedStatement.a();

                acquire.B(1, is_checked ? 1 : 0);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setAllTreasureHuntsCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceData(BloodWineSideQuest sideQuest, d6.d_2<? super b6.i_2> continuation) {
        return e0_2.b(database, new ReplaceDataBlock(this, sideQuest, 3), continuation);
    }

    @Override
    public Object setEventChecked(int rowid, boolean is_checked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setEventCheckedStatement.a();

                acquire.B(1, is_checked ? 1 : 0);
                acquire.B(2, rowid);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setEventCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }

    @Override
    public Object setSideQuestChecked(int rowid, boolean checked, d6.d_2<? super b6.i_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public b6.i_2 call() throws Exception {
                e_2 acquire = QuestDaoImpl.this.setSideQuestCheckedStatement.a();

                acquire.B(1, checked ? 1 : 0);
                acquire.B(2, rowid);

                QuestDaoImpl.this.database.a();
                QuestDaoImpl.this.database.i();
                try {
                    acquire.o();
                    QuestDaoImpl.this.database.n();
                    return b6.i_2.a;
                } finally {
                    QuestDaoImpl.this.database.j();
                    i0_2 statement = QuestDaoImpl.this.setSideQuestCheckedStatement;
                    // hand the shared statement back for reuse
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        };
        return a_2.c(this.database, true, callable, continuation);
    }
}
