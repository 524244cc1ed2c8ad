package app.quest.dao;

import android.database.Cursor;

import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;
import g1.b0_2;
import g1.g0_2;
import g1.i0_2;
import g1.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChecklistDao over database. Each read builds a v6.c_2 from a query on one table, and
 * each write binds values into one held statement and runs it between calls on database.
 */
public final class QuestDaoImpl implements ChecklistDao {
  public final b0_2 database;

  public final p_2<HeartsStoneQuest> heartsStoneQuests;

  public final p_2<HeartsStoneSideQuest> sideQuestInsertAdapter;

  public final p_2<HeartsStoneTreasureHunt> contractInsertAdapter;

  public final p_2<BloodSideQuestEntity> bloodWineSideQuestInsertionAdapter;

  public final p_2<AchievementId> bloodWineContractInsertionAdapter;

  public final p_2<Gwent> bloodWineQuests;

  public final p_2<Event> eventInsertAdapter;

  public final p_2<Achievement2> achievementEntries;

  public final p_2<MainQuest> bloodWineQuestInserter;

  public final i0_2 checkContractStatement;

  public final i0_2 clearSideQuestStatement;

  public final i0_2 clearBloodWineSideQuestStatement;

  public final i0_2 clearGearStatement;

  public final i0_2 contractUpdate;

  public final i0_2 clearAllStatement;

  public final i0_2 bloodWineQuestNameUpdate;

  public final i0_2 achievementAllCheckedUpdate;

  public final i0_2 bloodWineContractCheckedByIdUpdate;

  public final i0_2 bloodWineTreasureStatement;

  public final i0_2 clearBloodWineTreasureStatement;

  public final i0_2 clearAllGearStatement;

  public final i0_2 clearAllGwentStatement;

  public final i0_2 clearAllTreasureHuntStatement;

  @Override
  public v6.c_2<QuestProgress> getBloodWineQuestProgress() {
    // An aggregate always yields exactly one row, even on an empty table. On an empty table SUM
    // gives NULL, which a SQLite-backed cursor reads as 0, and COUNT gives 0. For example, 5 rows
    // with 2 checked give value 2 and total 5.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineQuest";
    final g0_2 _statement = g0_2.k(_sql, 0);
    // The table array names the same table as the FROM clause. Keep the two in step if the query
    // changes tables.
    return c4.a_2.a(database, false, new String[]{"BloodWineQuest"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        // The cursor is closed in the finally, so a failure while reading a row still closes it.
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          // Since the aggregate always returns a row, the null branch is reached only if the
          // cursor comes back empty. Callers must still accept null.
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized. It therefore lives as long
      // as the returned object keeps the callable reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public v6.c_2<QuestProgress> getHeartsStoneQuestProgress() {
    // Counts rows of HeartsStoneTreasureHunt. value is the number of rows with nonzero isChecked
    // only when isChecked holds 0 or 1.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneTreasureHunt";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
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
  public v6.c_2<List<QuestItem>> getBloodWineTreasureHunts() {
    // isChecked ASC lists unchecked (0) rows before checked ones. Ties fall back to level, then
    // name.
    final String _sql = "SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By isChecked ASC, level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          // These indices follow the SELECT column order. Reordering the columns means changing
          // them too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsChecked = 2;
          final int _cursorIndexOfLevel = 3;
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name is passed on to QuestItem as null, not as an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any nonzero isChecked reads as true, not only 1.
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public Object insertContract(final int contractId, final String ordinal, final int level,
      final int placeId, final int placeYCoord, d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        final j1.e_2 _stmt = clearAllStatement.a();
        // Positions are 1-based and must match the parameter order of the statement from
        // clearAllStatement: ordinal 1, level 2, placeId 3, placeYCoord 4, and contractId last at
        // 5.
        int _argIndex = 1;
        // A null ordinal goes to U and is never handed to l.
        if (ordinal == null) {
          _stmt.U(_argIndex);
        } else {
          _stmt.l(_argIndex, ordinal);
        }
        _argIndex = 2;
        _stmt.B(_argIndex, level);
        _argIndex = 3;
        _stmt.B(_argIndex, placeId);
        _argIndex = 4;
        _stmt.B(_argIndex, placeYCoord);
        _argIndex = 5;
        _stmt.B(_argIndex, contractId);
        // Both calls come before the try, so if either throws, neither o() nor the j() in the
        // finally runs.
        database.a();
        database.i();
        // n() sits after o() inside the try, so it runs only when o() returns normally. j() in the
        // finally runs either way, including when o() throws.
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == clearAllStatement.c) {
            clearAllStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBloodWineQuest(final int id, final String questName,
      d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        // questName is bound at 1 and id at 2. A null questName goes to U instead of l.
        final j1.e_2 _stmt = clearAllGwentStatement.a();
        int _argIndex = 1;
        if (questName == null) {
          _stmt.U(_argIndex);
        } else {
          _stmt.l(_argIndex, questName);
        }
        _argIndex = 2;
        _stmt.B(_argIndex, id);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == clearAllGwentStatement.c) {
            clearAllGwentStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public v6.c_2<List<SideQuest>> getHeartsStoneSideQuests() {
    // Unlike getHeartsStoneSideQuestsByChecked, this order ignores isChecked, so checked and
    // unchecked rows are mixed by level, then name.
    final String _sql = "SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        // name and secondString may each be NULL and reach SideQuest as null.
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfSecondString = 2;
          final int _cursorIndexOfIsChecked = 3;
          final int _cursorIndexOfLevel = 4;
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SideQuest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(_cursorIndexOfSecondString)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public Object setQuestChecked2(final int i, final boolean checked,
      d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        final j1.e_2 _stmt = clearGearStatement.a();
        int _argIndex = 1;
        // true is stored as 1 and false as 0. Keeping to these two values is what lets
        // SUM(isChecked) in the progress queries equal the checked count.
        final int _tmp = checked ? 1 : 0;
        _stmt.B(_argIndex, _tmp);
        _argIndex = 2;
        // Bound second, after the checked value.
        _stmt.B(_argIndex, i);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == clearGearStatement.c) {
            clearGearStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object setBloodWineQuestChecked(final int bloodWineHuntId, final boolean checked,
      d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        // The checked value is bound at 1 and bloodWineHuntId at 2.
        final j1.e_2 _stmt = clearAllTreasureHuntStatement.a();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.B(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.B(_argIndex, bloodWineHuntId);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == clearAllTreasureHuntStatement.c) {
            clearAllTreasureHuntStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public v6.c_2<List<SideQuest>> getHeartsStoneSideQuestsByChecked() {
    final String _sql = "SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By isChecked ASC, level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfSecondString = 2;
          final int _cursorIndexOfIsChecked = 3;
          final int _cursorIndexOfLevel = 4;
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SideQuest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(_cursorIndexOfSecondString)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public v6.c_2<List<SideQuest>> getBloodWineSideQuests() {
    // Ordered by name alone. level is still read into each item but does not affect the order.
    final String _sql = "SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfSecondString = 2;
          final int _cursorIndexOfIsChecked = 3;
          final int _cursorIndexOfLevel = 4;
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SideQuest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(_cursorIndexOfSecondString)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public v6.c_2<List<QuestItem>> getHeartsStoneTreasureHuntsByName() {
    // Ordered by name only, so checked state and level do not group the rows.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsChecked = 2;
          final int _cursorIndexOfLevel = 3;
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _item = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public v6.c_2<List<QuestItem>> getBloodWineTreasureHuntsByLevel() {
    // Ordered by level, then name. isChecked is read but does not affect the order.
    final String _sql = "SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsChecked = 2;
          final int _cursorIndexOfLevel = 3;
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _item = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public v6.c_2<List<SideQuest>> getBloodWineSideQuestsByChecked() {
    // Same columns as getBloodWineSideQuests, but unchecked rows come first, then level, then
    // name.
    final String _sql = "SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By isChecked ASC, level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfSecondString = 2;
          final int _cursorIndexOfIsChecked = 3;
          final int _cursorIndexOfLevel = 4;
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SideQuest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(_cursorIndexOfSecondString)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public Object insertMainQuest(final int questId, final String questName, final int level,
      d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        // Positions are questName 1, level 2 and questId 3. A null questName goes to U.
        final j1.e_2 _stmt = checkContractStatement.a();
        int _argIndex = 1;
        if (questName == null) {
          _stmt.U(_argIndex);
        } else {
          _stmt.l(_argIndex, questName);
        }
        _argIndex = 2;
        _stmt.B(_argIndex, level);
        _argIndex = 3;
        _stmt.B(_argIndex, questId);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == checkContractStatement.c) {
            checkContractStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object saveInTransaction(final Gwent gwent,
      d6.d_2<? super b6.i_2> $completion) {
    // The 2 here and the 1 in upsertInTransaction are the only difference between the two calls to
    // DaoTransaction.
    return g1.e0_2.b(database, new DaoTransaction(this, gwent, 2), $completion);
  }

  @Override
  public Object resetCheckedStatus(final boolean b, d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        // Only one value is bound and no row id is passed.
        final j1.e_2 _stmt = bloodWineQuestNameUpdate.a();
        int _argIndex = 1;
        final int _tmp = b ? 1 : 0;
        _stmt.B(_argIndex, _tmp);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == bloodWineQuestNameUpdate.c) {
            bloodWineQuestNameUpdate.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object setHeartsStoneQuestChecked(final int id, final boolean b,
      d6.d_2<? super b6.i_2> $completion) {
    return c4.a_2.c(database, true, new Callable<b6.i_2>() {
      @Override
      public b6.i_2 call() throws Exception {
        // The checked value is bound at 1 and id at 2.
        final j1.e_2 _stmt = clearSideQuestStatement.a();
        int _argIndex = 1;
        final int _tmp = b ? 1 : 0;
        _stmt.B(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.B(_argIndex, id);
        database.a();
        database.i();
        try {
          _stmt.o();
          database.n();
          return b6.i_2.a;
        } finally {
          database.j();
          // release the shared statement
          if (_stmt == clearSideQuestStatement.c) {
            clearSideQuestStatement.a.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public v6.c_2<List<QuestItem>> getHeartsStoneTreasureHuntsByChecked() {
    // Unlike getHeartsStoneTreasureHuntsOrdered, level is not part of this order. Rows with equal
    // isChecked sort by name only.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By isChecked ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsChecked = 2;
          final int _cursorIndexOfLevel = 3;
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _item = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public Object upsertInTransaction(final Achievement achievementEntry,
      d6.d_2<? super b6.i_2> $completion) {
    return g1.e0_2.b(database, new DaoTransaction(this, achievementEntry, 1), $completion);
  }

  @Override
  public v6.c_2<List<QuestItem>> getHeartsStoneTreasureHuntsOrdered() {
    // Unchecked rows come first, then level, then name, the same order used for
    // BloodWineTreasureHunt in getBloodWineTreasureHunts.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By isChecked ASC, level ASC, name ASC";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfIsChecked = 2;
          final int _cursorIndexOfLevel = 3;
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _item = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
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
  public v6.c_2<QuestProgress> getBloodWineSideQuestProgress() {
    // Same aggregate as the other progress queries. An empty BloodWineSideQuest gives value 0 and
    // total 0, not null.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineSideQuest";
    final g0_2 _statement = g0_2.k(_sql, 0);
    return c4.a_2.a(database, false, new String[]{"BloodWineSideQuest"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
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
