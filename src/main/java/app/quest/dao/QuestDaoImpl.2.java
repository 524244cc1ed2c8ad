package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.quest.model.AchievementId;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each query binds its arguments from index 1 in the order the placeholders appear in the text.
 * Results are read by position when the select list is written out, and by column name when it is
 * SELECT *.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestDaoImpl implements WitcherDao {

  public final g1.b0_2 database;
  public final g1.p_2<MainQuest> mainQuestInsertAdapter;
  public final g1.p_2<Event> eventInsertAdapter;
  public final g1.p_2<GwentEntity> gwentEntityInsertAdapter;
  public final g1.p_2<HeartsStoneTreasureHunt> heartsStoneTreasureHuntInsertAdapter;
  public final g1.i0_2 markCheckedStatement;

  public final g1.i0_2 achievementCheckedByIdUpdate;

  public final g1.i0_2 achievementCheckedByTypeUpdate;

  public final g1.i0_2 achievementAllCheckedUpdate;

  public final g1.i0_2 clearAllStatement;

  public final g1.i0_2 checkedUpdateStatement;
  public final g1.i0_2 bloodWineTreasureStatement;


  @Override
  public Object getGwentSummary(final int type, final int[] dlcs,
      final Continuation<? super QuestProgress> arg3) {
    // The statement text and the binding loops below must agree: type fills index 1 and the dlc
    // values follow it, so reordering the WHERE terms means renumbering the binds.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE type=", "?", " AND dlc IN (");
    final int _inputSize = dlcs.length;
    // Adds the placeholders for the dlc list and closes the statement text
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    // One slot for type plus one per dlc. For example, dlcs {0, 1, 2} gives 4 arguments: type at 1
    // and the dlcs at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          // An aggregate query without GROUP BY returns exactly one row even when nothing matches,
          // so this branch is normally taken. With no matching rows, COUNT is 0 and SUM is NULL.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            // SUM counts checked rows only while isChecked holds 0 or 1; any other stored value
            // adds its own amount to value.
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released once the single result has been read, so it is never reused
          // after this call.
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public v6.c_2<QuestProgress> getGwentSummaryFlow(final int type, final int[] dlcs) {
    // This builds the same text and bindings as getGwentSummary. The difference is that the
    // statement outlives a single read, as described at finalize below.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE type=", "?", " AND dlc IN (");
    final int _inputSize = dlcs.length;
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    final int _argCount = 1 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    // Gwent is the only table the query reads, and the only table named here.
    return c4.a_2.a(this.database, false, new String[]{"Gwent"},new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          // As in getGwentSummary, the aggregate always yields one row, so null is normally not
          // returned.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each read, but the statement is kept for the next one; see
          // finalize.
          _cursor.close();
        }
      }

      // The statement stays alive while the flow may still run the query
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public v6.c_2<List<SideQuest>> getAchievementsByNameOrder(final int type, final int[] dlcs,
                                                            final boolean[] isSecrets) {
    // The constant -1 fills the level column, which SideQuest needs but Achievement rows do not
    // supply here.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Achievement WHERE type=", "?", " AND dlc IN (");
    final int _inputSize = dlcs.length;
    // The dlc placeholders go in first, then the list is closed before the isSecret list opens.
    // Binding order must follow this text order.
    i1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret in (");
    final int _inputSize_1 = isSecrets.length;
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize_1, ") ORDER By name ASC");
    // For example, with dlcs {0, 1} and isSecrets {false, true}: 1 + 2 + 2 = 5 arguments. Type
    // goes at 1, the dlcs at 2 and 3, and the isSecret flags at 4 and 5.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start right after the last dlc slot, at 2 + dlcs.length.
    _argIndex = 2 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      // Booleans are bound as integers 1 and 0 to match how isSecret is compared in the statement.
      final int _tmp = _item_1 ? 1 : 0;
      _statement.B(_argIndex, _tmp);
      _argIndex++;
    }
    return c4.a_2.a(this.database, false, new String[]{"Achievement"},new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          // The list is presized to the row count, so the loop does not grow it.
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_2;
            final int _tmpId;
            // The columns are read by position, which must match the select list: rowid, name,
            // secondString, isChecked, level.
            _tmpId = _cursor.getInt(0);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            // Any nonzero stored value counts as checked.
            _tmpIsChecked = _tmp_1 != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_2 = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than in the finally block keeps the statement usable for later reads
      // of the same flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public v6.c_2<List<SideQuest>> getAchievementsByCheckedOrder(final int type, final int[] dlcs,
                                                               final boolean[] isSecrets) {
    // This differs from getAchievementsByNameOrder only in its ORDER BY. The argument layout is
    // the same.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Achievement WHERE type=", "?", " AND dlc IN (");
    final int _inputSize = dlcs.length;
    i1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret in (");
    final int _inputSize_1 = isSecrets.length;
    // Unchecked rows (0) sort before checked rows (1), and each group is ordered by name.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize_1, ") ORDER By isChecked ASC, name ASC");
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start after type and all dlcs: with 2 dlcs, the first flag goes at index
    // 4.
    _argIndex = 2 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      final int _tmp = _item_1 ? 1 : 0;
      _statement.B(_argIndex, _tmp);
      _argIndex++;
    }
    return c4.a_2.a(this.database, false, new String[]{"Achievement"},new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_2;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpIsChecked = _tmp_1 != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_2 = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_2);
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
  public v6.c_2<QuestProgress> getGearSummaryFlow(final int type, final int[] dlcs) {
    // This is the same layout as the Gwent summary, run against the Gear table: type at 1 and the
    // dlcs from 2.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.a("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gear WHERE type=", "?", " AND dlc IN (");
    final int _inputSize = dlcs.length;
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    final int _argCount = 1 + _inputSize;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    _statement.B(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    return c4.a_2.a(this.database, false, new String[]{"Gear"},new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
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
  public Object getAchievementSummary(final int[] dlcs, final boolean[] isSecrets,
      final Continuation<? super QuestProgress> arg2) {
    // There is no type filter here, so the dlc placeholders start the argument list.
    final StringBuilder _stringBuilder = android.support.v4.media.b_2.a("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE dlc IN (");
    final int _inputSize = dlcs.length;
    i1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret IN (");
    final int _inputSize_1 = isSecrets.length;
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize_1, ")");
    // No leading type slot. For example, dlcs {0, 1} and isSecrets {false} give 3 arguments: the
    // dlcs at 1 and 2, and the flag at 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final g1.g0_2 _statement = g1.g0_2.k(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dlcs) {
      _statement.B(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start at 1 + dlcs.length, one lower than in the queries that also bind
    // type.
    _argIndex = 1 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      final int _tmp = _item_1 ? 1 : 0;
      _statement.B(_argIndex, _tmp);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getTreasureHuntSummary(final int location,
      final Continuation<? super QuestProgress> arg2) {
    // This filters on one location and binds a single argument at index 1.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt WHERE location=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, location);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getHeartsStoneTreasureHuntSummary(final Continuation<? super QuestProgress> arg1) {
    // There is no WHERE clause, so the statement takes zero arguments and covers every row of the
    // table.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneTreasureHunt";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.value = _tmpValue;
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(1);
            _result.total = _tmpTotal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getBloodWineQuestById(final int id,
      final Continuation<? super BloodWineQuest> arg2) {
    final String _sql = "SELECT * FROM BloodWineQuest WHERE rowid=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<BloodWineQuest>() {
      @Override
      public BloodWineQuest call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          // SELECT * is read by column name, so the table's column order does not affect the
          // mapping.
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final BloodWineQuest _result;
          // At most one row can match a rowid. The result is null when no row has that id.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name is passed through as null rather than as an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _result = new BloodWineQuest(_tmpId,_tmpName,_tmpIsChecked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getBloodWineSideQuestById(final int id,
      final Continuation<? super BloodWineSideQuest> arg2) {
    final String _sql = "SELECT * FROM BloodWineSideQuest WHERE rowid=?";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<BloodWineSideQuest>() {
      @Override
      public BloodWineSideQuest call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfSecondString = i1.b_2.a(_cursor, "secondString");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          // The level column is read as an int. This code has no null check for it, unlike the
          // string columns.
          final int _cursorIndexOfLevel = i1.b_2.a(_cursor, "level");
          final BloodWineSideQuest _result;
          if (_cursor.moveToFirst()) {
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
            // The constructor's argument order must match the fields read above.
            _result = new BloodWineSideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getCheckedBloodWineContractIds(final boolean isChecked,
      final Continuation<? super List<AchievementId>> arg2) {
    // Rows come back in ascending rowid order, and only the ids of rows whose isChecked equals the
    // given flag are returned.
    final String _sql = "SELECT rowid AS r FROM BloodWineContract WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, so rows with any other stored isChecked value match neither
    // call.
    final int _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          // Each id is read from position 0, the only column selected.
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new AchievementId(_tmpR);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object searchHeartsStoneQuests(final String name,
      final Continuation<? super List<HeartsStoneQuest>> arg2) {
    // The argument is wrapped in % on both sides, so it matches anywhere in the name. A % or _
    // inside it also acts as a wildcard.
    final String _sql = "SELECT * FROM HeartsStoneQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    // With a null name, NULL is bound. Concatenating with NULL yields NULL, so the LIKE matches no
    // rows and an empty list is returned.
    if (name == null) {
      _statement.U(_argIndex);
    } else {
      _statement.l(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<List<HeartsStoneQuest>>() {
      @Override
      public List<HeartsStoneQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          // The list is presized to the row count. An empty result gives an empty list, never
          // null.
          final List<HeartsStoneQuest> _result = new ArrayList<HeartsStoneQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeartsStoneQuest _item;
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
            // The constructor takes id, name and checked state in that order.
            _item = new HeartsStoneQuest(_tmpId,_tmpName,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object searchBloodWineContracts(final String name,
      final Continuation<? super List<BloodWineContract>> arg2) {
    // This is the same substring match as the HeartsStoneQuest search. Null binds NULL and returns
    // no rows.
    final String _sql = "SELECT * FROM BloodWineContract WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.U(_argIndex);
    } else {
      _statement.l(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<List<BloodWineContract>>() {
      @Override
      public List<BloodWineContract> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          // The level column is read by name together with the other columns, since the query uses
          // SELECT *.
          final int _cursorIndexOfLevel = i1.b_2.a(_cursor, "level");
          final List<BloodWineContract> _result = new ArrayList<BloodWineContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodWineContract _item;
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
            _item = new BloodWineContract(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object searchBloodWineQuests(final String name,
      final Continuation<? super List<BloodWineQuest>> arg2) {
    // This is the same substring match on name. A null argument yields an empty list.
    final String _sql = "SELECT * FROM BloodWineQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.U(_argIndex);
    } else {
      _statement.l(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<List<BloodWineQuest>>() {
      @Override
      public List<BloodWineQuest> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "rowid");
          final int _cursorIndexOfName = i1.b_2.a(_cursor, "name");
          final int _cursorIndexOfIsChecked = i1.b_2.a(_cursor, "isChecked");
          final List<BloodWineQuest> _result = new ArrayList<BloodWineQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodWineQuest _item;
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
            _item = new BloodWineQuest(_tmpId,_tmpName,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getCheckedMainQuestIds(final boolean isChecked,
      final Continuation<? super List<AchievementId>> arg2) {
    // This is the same id query as for BloodWineContract, but run against MainQuest.
    final String _sql = "SELECT rowid AS r FROM MainQuest WHERE isChecked=? ORDER BY rowid";
    final g1.g0_2 _statement = g1.g0_2.k(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0. A stored isChecked with any other value is returned for neither
    // flag.
    final int _tmp = isChecked ? 1 : 0;
    _statement.B(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.a_2.b(this.database, false, _cancellationSignal,new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(QuestDaoImpl.this.database, _statement, false, null);
        try {
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new AchievementId(_tmpR);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }
}
