package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import model.AchievementId;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the quest and achievement tables with parameterized SQL. In every read, the cursor is
 * closed in a finally block, so it is also closed when mapping a row throws.
 */
public final class QuestDaoImpl implements QuestDao {
  public final g1.b0_2 database;

  public final g1.p_2<MainQuest> mainQuests;

  public final g1.p_2<Gwent> gwentEntries;

  public final g1.p_2<Contract> contractEntries;

  public final g1.p_2<TreasureHunt> treasureHuntEntries;

  public final g1.p_2<BloodWineSideQuest> bloodWineSideQuests;

  public final g1.p_2<HeartsStoneQuest> heartsStoneQuests;

  public final g1.p_2<HeartsStoneSideQuest> heartsStoneSideQuests;

  public final g1.p_2<HeartsStoneTreasureHunt> heartsStoneTreasureHunts;

  public final g1.i0_2 bloodWineTreasureStatement;

  public final g1.i0_2 clearAllStatement;

  public final g1.i0_2 bloodWineCheckedStmt;

  public final g1.i0_2 clearAllAchievementStatement;

  public final g1.i0_2 bloodWineQuestCheckedByIdUpdate;

  public final g1.i0_2 bloodWineQuestAllCheckedUpdate;

  @Override
  public Object getHeartsStoneTreasureHunt(final int rowid,
      final d6.d_2<? super HeartsStoneTreasureHunt> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneTreasureHunt WHERE rowid=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<HeartsStoneTreasureHunt>() {
      @Override
      public HeartsStoneTreasureHunt call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          // With SELECT *, columns are looked up by name, so the table's column order does not
          // matter here.
          final int _cursorIndexOfRowid = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final int _cursorIndexOfLevel = i1.b_2.a(_cursor, "level");
          final HeartsStoneTreasureHunt _result;
          // Only the first row is read. No row with that rowid gives a null result.
          if (_cursor.moveToFirst()) {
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
            // Any nonzero stored value reads as true.
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result = new HeartsStoneTreasureHunt(_tmpRowid,_tmpName,_tmpIsChecked,_tmpLevel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Side quests at one location whose dlc is in the given set. Unchecked quests (0) come before
   * checked ones (1), then the list is sorted by level and name.
   */
  @Override
  public v6.c_2<List<SideQuest>> observeSideQuestsByLocation(final int location, final int[] dlc) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=",
        "?", " AND dlc IN (");
    // An empty dlc array leaves the IN list with no placeholders. SQLite accepts an empty IN list,
    // and it matches no row, so the result is an empty list.
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing part of the query
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize,
        ") ORDER By isChecked ASC, level ASC, name ASC");
    // Index 1 belongs to the location placeholder, so the dlc ids take indices 2 onward. For
    // location 3 and dlc {0, 1}, the IN list gets two placeholders, _argCount is 3, 3 goes to
    // index 1, and 0 and 1 go to indices 2 and 3.
    final int _argCount = 1 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    return c4.a_2.a(database, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          // The list is sized to the cursor's row count up front.
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_1;
            final int _tmpRowid;
            // Columns are read by position and must follow the select list order: rowid, name,
            // secondString, isChecked, level. Changing that list means changing these indices too.
            _tmpRowid = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(2)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(2);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_1 = new SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, never inside call().
      // call() can therefore run more than once on the same bound statement, while each run closes
      // its own cursor in the finally block.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the HeartsStoneQuest with that rowid, or null if none exists.
   */
  @Override
  public Object getHeartsStoneQuest(final int rowid, final d6.d_2<? super HeartsStoneQuest> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneQuest WHERE rowid=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<HeartsStoneQuest>() {
      @Override
      public HeartsStoneQuest call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final HeartsStoneQuest _result;
          if (_cursor.moveToFirst()) {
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
            _result = new HeartsStoneQuest(_tmpRowid,_tmpName,_tmpIsChecked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the Gear row with that rowid, or null if none exists. A NULL name stays null, while
   * dlc and type are read as plain ints.
   */
  @Override
  public Object getGear(final int rowid, final d6.d_2<? super Gear> $completion) {
    final String _sql = "SELECT * FROM Gear WHERE rowid=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<Gear>() {
      @Override
      public Gear call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfDlc = i1.b_2.a(_cursor, "dlc");
          final int _cursorIndexOfType = i1.b_2.a(_cursor, "type");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final Gear _result;
          if (_cursor.moveToFirst()) {
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _result = new Gear(_tmpRowid,_tmpName,_tmpDlc,_tmpType,_tmpIsChecked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rowids of TreasureHunt rows whose isChecked equals the flag, in ascending rowid
   * order.
   */
  @Override
  public Object getTreasureHuntCheckedIds(boolean isChecked, d6.d_2<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM TreasureHunt WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is compared as exactly 1 or 0. A row holding any other nonzero value reads as
    // checked when mapped to an entity, yet matches neither query.
    _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            // The rowid is aliased r and read by position 0, so renaming the alias does not change
            // the mapping.
            _tmpId = _cursor.getInt(0);
            _item = new AchievementId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Substring search on name, sorted by name. The term is placed between two % signs, so % and _
   * inside the term still act as wildcards. A null term makes the whole pattern NULL, which
   * matches no row. SQLite's LIKE ignores case for ASCII letters by default.
   */
  @Override
  public Object searchHeartsStoneTreasureHunts(final String term,
      final d6.d_2<? super List<HeartsStoneTreasureHunt>> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneTreasureHunt WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.U(_argIndex);
    } else {
      _statement.l(_argIndex, term);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<HeartsStoneTreasureHunt>>() {
      @Override
      public List<HeartsStoneTreasureHunt> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final int _cursorIndexOfLevel = i1.b_2.a(_cursor, "level");
          final List<HeartsStoneTreasureHunt> _result = new ArrayList<HeartsStoneTreasureHunt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeartsStoneTreasureHunt _item;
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
            _item = new HeartsStoneTreasureHunt(_tmpRowid,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * value is the number of rows with isChecked set (a sum of 0/1 flags) and total is the number of
   * rows. For example, 4 checked out of 17 gives value 4 and total 17. An aggregate without GROUP
   * BY always yields exactly one row, and over an empty table SUM is NULL while COUNT is 0.
   */
  @Override
  public Object getHeartsStoneQuestProgress(final d6.d_2<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneQuest";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same progress shape as getHeartsStoneQuestProgress, counting only MainQuest rows whose type
   * equals the argument. An unknown type gives one row with a NULL sum and a total of 0.
   */
  @Override
  public Object getMainQuestProgress(final int type,
      final d6.d_2<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest WHERE type=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Rowids of Gwent rows with the given flag, ascending. Only stored values 0 and 1 can match.
   */
  @Override
  public Object getGwentCheckedIds(boolean isChecked, d6.d_2<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM Gwent WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new AchievementId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Progress over side quests whose dlc is in the given set. The arguments are bound before the
   * Callable is built, so the array may be changed by the caller afterwards without affecting this
   * query.
   */
  @Override
  public Object getSideQuestProgressByDlc(final int[] dlc,
      final d6.d_2<? super QuestProgress> $completion) {
    StringBuilder _stringBuilder = android.support.v4.media.b_2.a("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE dlc IN (");
    // With an empty dlc array nothing matches. The single aggregate row then holds a NULL sum and
    // a count of 0.
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing bracket
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    // Every placeholder here is a dlc id, so numbering starts at 1. dlc {1, 2, 3} gives three
    // placeholders and _argCount 3.
    final int _argCount = 0 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dlc) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same search rules as searchHeartsStoneTreasureHunts: the term matches anywhere in name, % and
   * _ in it act as wildcards, a null term matches nothing, and results are ordered by name.
   */
  @Override
  public Object searchTreasureHunts(final String term,
      final d6.d_2<? super List<TreasureHunt>> $completion) {
    final String _sql = "SELECT * FROM TreasureHunt WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.U(_argIndex);
    } else {
      _statement.l(_argIndex, term);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<TreasureHunt>>() {
      @Override
      public List<TreasureHunt> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfLocation = i1.b_2.a(_cursor, "location");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final int _cursorIndexOfLevel = i1.b_2.a(_cursor, "level");
          final List<TreasureHunt> _result = new ArrayList<TreasureHunt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TreasureHunt _item;
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item = new TreasureHunt(_tmpRowid,_tmpName,_tmpLocation,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Rowids of BloodWineSideQuest rows with the given flag, ascending. Only stored values 0 and 1
   * can match.
   */
  @Override
  public Object getBloodWineSideQuestCheckedIds(boolean isChecked,
      d6.d_2<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM BloodWineSideQuest WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new AchievementId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same progress shape as getHeartsStoneQuestProgress, over every BloodWineSideQuest row.
   */
  @Override
  public Object getBloodWineSideQuestProgress(final d6.d_2<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineSideQuest";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Rowids of HeartsStoneSideQuest rows with the given flag, ascending. Only stored values 0 and 1
   * can match.
   */
  @Override
  public Object getHeartsStoneSideQuestCheckedIds(boolean isChecked,
      d6.d_2<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM HeartsStoneSideQuest WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new AchievementId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same filter as observeSideQuestsByLocation, but ordered only by level and name, so checked and
   * unchecked quests are interleaved.
   */
  @Override
  public v6.c_2<List<SideQuest>> observeSideQuestsByLocationAndLevel(final int location,
      final int[] dlc) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=",
        "?", " AND dlc IN (");
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing part of the query
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize,
        ") ORDER By level ASC, name ASC");
    // Same numbering as in observeSideQuestsByLocation: location first, then one index per dlc id.
    // A dlc array of length n gives n + 1 arguments.
    final int _argCount = 1 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    return c4.a_2.a(database, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_1;
            final int _tmpRowid;
            // Positions 0 to 4 follow the explicit select list, as in observeSideQuestsByLocation.
            _tmpRowid = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpSecondString;
            if (_cursor.isNull(2)) {
              _tmpSecondString = null;
            } else {
              _tmpSecondString = _cursor.getString(2);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_1 = new SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each single run and is released only on finalize. Only the cursor
      // is closed per run, so call() may be repeated with the same bound values.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rowids of SideQuest rows with the given flag, ascending. Only stored values 0 and 1 can match.
   */
  @Override
  public Object getSideQuestCheckedIds(boolean isChecked,
      d6.d_2<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM SideQuest WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new AchievementId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
