package app.quest.dao;

import android.database.Cursor;

import c4.a_2;
import g1.b0_2;
import g1.e0_2;
import g1.g0_2;
import g1.i0_2;
import g1.p_2;
import j1.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Checklist DAO implementation. Each write acquires its shared statement, binds the arguments,
 * runs it inside a transaction and then frees the statement for reuse; each read returns an
 * observable query over the tables it names.
 */
public final class QuestDaoImpl implements ChecklistDao {
    public final b0_2 database;

    public final p_2<HeartsStoneSideQuest> sideQuestInsertAdapter;

    public final p_2<HeartsStoneTreasureHunt> contractInsertAdapter;

    public final p_2<Event> eventInsertAdapter;

    public final p_2<BloodWineSideQuestEntity> bloodWineSideQuestInsertionAdapter;

    public final p_2<Gwent> bloodWineQuests;

    public final p_2<MainQuest> bloodWineQuestInserter;

    public final p_2<AchievementId> bloodWineContractInsertionAdapter;

    public final p_2<HeartsStoneQuest> heartsStoneQuests;

    public final i0_2 clearGwentStatement2;

    public final i0_2 clearLocationStatement;

    public final i0_2 clearAllStatement;

    public final i0_2 clearAllAchievementStatement;

    public final i0_2 gearCheckedByTypeUpdate;

    public final i0_2 contractCheckedByIdUpdate;

    public final i0_2 contractAllCheckedUpdate;

    public final i0_2 huntStmt;

    public final i0_2 achievementUpdate;

    public final i0_2 achievementCheckedByIdUpdate;

    public final i0_2 bloodWineNameStmt;

    public final i0_2 gearCheckedByIdUpdate;

    public final i0_2 bloodWineTreasureStatement;

    public final i0_2 bloodWineQuestCheckedStatement;

    public final i0_2 allCheckedStmt;

    public final i0_2 clearSideQuestStatement;

    public final i0_2 heartsStoneSideQuestUpdate;

    public final i0_2 bloodWineCheckedStmt;

    public final i0_2 questLevelUpdate;

    public final i0_2 bloodWineQuestCheckedByIdUpdate;

    public final i0_2 bloodWineSideQuestAllCheckedUpdate;

    @Override
    public Object setContractCheckedById(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = contractCheckedByIdUpdate.a();
                // The flag is bound as 1 or 0, which the readers turn back into a boolean with !=
                // 0. It is always argument 1.
                _stmt.B(1, checked ? 1L : 0L);
                // The id goes in as argument 2, so the statement's id placeholder must come after
                // its flag placeholder.
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    // n() sits after o() inside the try, so it is reached only when o() returned
                    // without throwing. j() in the finally runs on both paths, and it runs before
                    // the statement slot is freed.
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = contractCheckedByIdUpdate;
                    // The slot is cleared only if the statement taken above is still the one held
                    // in c. A different object in c is left alone.
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setBloodWineSideQuestAllChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = bloodWineSideQuestAllCheckedUpdate.a();
                // Only the flag is bound and there is no id, so which rows change is decided by
                // the statement alone.
                _stmt.B(1, checked ? 1L : 0L);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = bloodWineSideQuestAllCheckedUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object insertGear(final int rowid, final String name, final int strength,
            final int uses, Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = bloodWineNameStmt.a();
                // A null name takes the U path, so l is never handed null.
                if (name == null) {
                    _stmt.U(1);
                } else {
                    _stmt.l(1, name);
                }
                _stmt.B(2, strength);
                _stmt.B(3, uses);
                // The row id is bound last, at index 4, after name, strength and uses. The
                // statement's row-id placeholder must be its final one.
                _stmt.B(4, rowid);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = bloodWineNameStmt;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setBloodWineQuestCheckedById(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = bloodWineQuestCheckedByIdUpdate.a();
                // The binding order is the same as in setContractCheckedById: flag first, id
                // second.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = bloodWineQuestCheckedByIdUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getContractsByLevel() {
        // Rows come back by level, with ties broken by name. The four columns must stay in this
        // order because the cursor indexes below are fixed positions, not looked up by name.
        final g0_2 _statement = g0_2.k("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By level ASC, name ASC", 0);
        // Keep this table list in step with the FROM clause, since it names what the returned Flow
        // observes.
        return a_2.a(database, false, new String[] {"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    // These indexes are positions in the SELECT list. Reordering or adding columns
                    // there means changing them here too.
                    final int _cursorIndexOfRowid = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfIsChecked = 2;
                    final int _cursorIndexOfLevel = 3;
                    // Sized from the row count so filling it needs no regrowth. An empty result
                    // gives an empty list, never null.
                    final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowid;
                        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                        final String _tmpName;
                        // A NULL name is passed on as null rather than read with getString.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        // Any nonzero stored value reads as checked. The writes in this class
                        // store only 1 or 0.
                        _tmpIsChecked = _tmp != 0;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.add(new QuestItem(_tmpRowid, _tmpName, _tmpIsChecked, _tmpLevel));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement belongs to this callable because each re-run of the query uses it
            // again. It is released only when the callable itself is finalized, not after each
            // run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object replaceLevels(final MainQuest list, Continuation<? super Unit> continuation) {
        // Unlike the single-statement writes, the whole write is handed to e0_2.b as one block,
        // with no binding done here.
        return e0_2.b(database, new DaoTransactionBlock(this, list, 2), continuation);
    }

    @Override
    public Object insertHeartsStoneSideQuest(final int rowid, final String name, final String gear,
            final int value, Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = heartsStoneSideQuestUpdate.a();
                // Each string argument is checked separately. A null name or a null gear takes the
                // U path for its own index only.
                if (name == null) {
                    _stmt.U(1);
                } else {
                    _stmt.l(1, name);
                }
                if (gear == null) {
                    _stmt.U(2);
                } else {
                    _stmt.l(2, gear);
                }
                _stmt.B(3, value);
                // As in insertGear, the row id is the last argument, after the two strings and the
                // value.
                _stmt.B(4, rowid);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = heartsStoneSideQuestUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getContractsByChecked() {
        // isChecked ASC puts unchecked (0) rows ahead of checked (1) rows. Within each group the
        // order is the same as in getContractsByLevel.
        final g0_2 _statement = g0_2.k("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By isChecked ASC, level ASC, name ASC", 0);
        return a_2.a(database, false, new String[] {"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowid = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfIsChecked = 2;
                    final int _cursorIndexOfLevel = 3;
                    final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowid;
                        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.add(new QuestItem(_tmpRowid, _tmpName, _tmpIsChecked, _tmpLevel));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object setBloodWineChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = bloodWineCheckedStmt.a();
                // Only the flag is bound, so the statement itself determines the rows it touches.
                _stmt.B(1, checked ? 1L : 0L);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = bloodWineCheckedStmt;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Flow<QuestProgress> getTreasureTotals() {
        // Without a GROUP BY this aggregate yields exactly one row even when the table is empty,
        // so moveToFirst succeeds and the null result is left for a cursor with no rows at all. On
        // an empty table SUM gives NULL while COUNT gives 0. With three rows of which two are
        // checked, value is 2 and total is 3.
        final g0_2 _statement = g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineTreasureHunt", 0);
        return a_2.a(database, false, new String[] {"BloodWineTreasureHunt"}, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = 0;
                    final int _cursorIndexOfTotal = 1;
                    final QuestProgress _result;
                    // moveToFirst positions on the single aggregate row before both columns are
                    // read.
                    if (_cursor.moveToFirst()) {
                        _result = new QuestProgress();
                        _result.value = _cursor.getInt(_cursorIndexOfValue);
                        _result.total = _cursor.getInt(_cursorIndexOfTotal);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<QuestItem>> getQuests() {
        // This query selects no level from BloodWineQuest, so the constant -1 fills the fourth
        // column and every item gets level -1. That keeps the column layout shared with the
        // contract lists. Unchecked rows (0) come before checked rows, then rows follow in rowid
        // order.
        final g0_2 _statement = g0_2.k("SELECT rowid, name, isChecked, -1 AS level FROM BloodWineQuest ORDER By isChecked ASC, rowid ASC", 0);
        return a_2.a(database, false, new String[] {"BloodWineQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowid = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfIsChecked = 2;
                    final int _cursorIndexOfLevel = 3;
                    final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowid;
                        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.add(new QuestItem(_tmpRowid, _tmpName, _tmpIsChecked, _tmpLevel));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object setQuestChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = gearCheckedByIdUpdate.a();
                // The flag is argument 1 and the id argument 2, in the same order as the other
                // per-row setters.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = gearCheckedByIdUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setContractChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = achievementCheckedByIdUpdate.a();
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = achievementCheckedByIdUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getHeartsStoneQuests() {
        // As in getQuests, -1 stands in for the level so the four-column layout and index mapping
        // still apply. Unchecked rows come first, then rows follow in rowid order.
        final g0_2 _statement = g0_2.k("SELECT rowid, name, isChecked, -1 AS level FROM HeartsStoneQuest ORDER By isChecked ASC, rowid ASC", 0);
        return a_2.a(database, false, new String[] {"HeartsStoneQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowid = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfIsChecked = 2;
                    final int _cursorIndexOfLevel = 3;
                    final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowid;
                        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.add(new QuestItem(_tmpRowid, _tmpName, _tmpIsChecked, _tmpLevel));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object setHuntChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = clearLocationStatement.a();
                // The flag is argument 1 and the id argument 2.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = clearLocationStatement;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getTreasuresAt(final int location) {
        // The location is bound once, before the Flow exists. Every re-run of the query uses this
        // same statement, so a Flow keeps reporting the location it was created with, and another
        // location needs another call. The 1 passed to k matches the single placeholder.
        final g0_2 _statement = g0_2.k("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By name ASC", 1);
        int _argIndex = 1;
        _statement.B(_argIndex, location);
        return a_2.a(database, false, new String[] {"TreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRowid = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfIsChecked = 2;
                    final int _cursorIndexOfLevel = 3;
                    final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowid;
                        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.add(new QuestItem(_tmpRowid, _tmpName, _tmpIsChecked, _tmpLevel));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object setRowChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = huntStmt.a();
                // The flag is argument 1 and the id argument 2.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = huntStmt;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setLocationChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = clearGwentStatement2.a();
                // The flag is argument 1 and the id argument 2.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = clearGwentStatement2;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAllChecked(final boolean value,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = allCheckedStmt.a();
                // Only one argument is bound and there is no id, so the statement alone decides
                // which rows take the value.
                _stmt.B(1, value ? 1L : 0L);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = allCheckedStmt;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllQuestChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = contractAllCheckedUpdate.a();
                // Only the flag is bound, so no single row is targeted by an argument.
                _stmt.B(1, checked ? 1L : 0L);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = contractAllCheckedUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setQuestLevel(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return a_2.c(database, true, new Callable() {
            public Object call() throws Exception {
                e_2 _stmt = questLevelUpdate.a();
                // The boolean is bound as 1 or 0 at index 1, with the id at index 2.
                _stmt.B(1, checked ? 1L : 0L);
                _stmt.B(2, id);
                database.a();
                database.i();
                try {
                    _stmt.o();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    i0_2 _stmtLocal = questLevelUpdate;
                    if (_stmt == _stmtLocal.c) {
                        _stmtLocal.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object insertQuest(final HeartsStoneSideQuest quest,
            Continuation<? super Unit> continuation) {
        // The entity is passed whole to the block, and nothing is bound in this method.
        return e0_2.b(database, new EntityTransactionBlock(this, quest, 0), continuation);
    }

    @Override
    public Object insertLevel(final HeartsStoneTreasureHunt level,
            Continuation<? super Unit> continuation) {
        return e0_2.b(database, new EntityWriteBlock(this, level, 0), continuation);
    }

    @Override
    public Flow<QuestProgress> getContractTotals() {
        // This aggregate also has no GROUP BY, so it returns one row for an empty table as well.
        // SUM(isChecked) counts checked rows only while the flag holds 0 or 1, which is all the
        // writes here store. For example, five contracts with one checked give value 1 and total
        // 5.
        final g0_2 _statement = g0_2.k("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineContract", 0);
        return a_2.a(database, false, new String[] {"BloodWineContract"}, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = 0;
                    final int _cursorIndexOfTotal = 1;
                    final QuestProgress _result;
                    if (_cursor.moveToFirst()) {
                        _result = new QuestProgress();
                        _result.value = _cursor.getInt(_cursorIndexOfValue);
                        _result.total = _cursor.getInt(_cursorIndexOfTotal);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
