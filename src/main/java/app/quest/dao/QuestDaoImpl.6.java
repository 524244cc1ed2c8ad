package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.quest.model.AchievementId;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the quest tables. Each query acquires a RoomSQLiteQuery, binds its arguments from
 * index 1, and must release that query exactly once when it is done with it.
 */
public final class QuestDaoImpl implements WitcherDao {
  public final RoomDatabase __db;

  public final g1.p_2<ChecklistEntry> __adapterOfChecklistEntry;

  public final g1.p_2<Event> __adapterOfEvent;

  public final g1.p_2<ChecklistItem> __adapterOfChecklistItem;

  public final g1.p_2<ChecklistRecord> __adapterOfChecklistRecord;

  public final SharedSQLiteStatement __preparedStmtOfClearLocation;

  public final SharedSQLiteStatement __preparedStmtOfClearTreasureHunt;

  public final SharedSQLiteStatement __preparedStmtOfMainQuestCheckedStatus;

  public final SharedSQLiteStatement __preparedStmtOfMainQuestCheckedStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfBloodWineQuestCheckedStatus;

  public final SharedSQLiteStatement __preparedStmtOfBloodWineTreasureCheckedStatus;

  @Override
  public Flow<QuestProgress> observeAchievementStats(int type, int[] dlcs, boolean[] secrets) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=");
    _stringBuilder.append("?");
    // An empty dlcs or secrets array writes "IN ()". SQLite accepts this and it matches no row, so
    // the aggregate then reports a COUNT of 0.
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret IN (");
    final int _inputSize_1 = secrets.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of ? marks written above. That is one for type,
    // plus one per dlc, plus one per secret flag. With dlcs {0, 1} and secrets {true}, that gives
    // 1 + 2 + 1 = 4.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The secret flags are bound after the dlcs. In the example above, type goes to 1, the dlcs to
    // 2 and 3, and the single flag to 2 + 2 = 4.
    _argIndex = 2 + _inputSize;
    for (boolean _item_1 : secrets) {
      // isSecret is stored as an integer, so each flag is bound as 1 or 0 to compare equal inside
      // the IN list.
      final int _tmp = _item_1 ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // This callable runs again every time the Achievement table is invalidated, and it reuses the
    // same bound statement each time. So the statement is released only in finalize, never inside
    // call. Only the cursor is closed on each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Achievement"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          // An aggregate without GROUP BY always yields one row, so null is returned only if the
          // cursor comes back empty. Over zero matching rows, SUM is NULL while COUNT is 0.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            // value equals the number of checked rows only as long as isChecked holds nothing but
            // 0 or 1.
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
  public Object getCheckedHeartsStoneTreasureHuntIds(boolean isChecked,
      Continuation<? super List<AchievementId>> $completion) {
    // Ids come back in ascending rowid order. The alias r is the single column, so it is read at
    // index 0.
    final String _sql = "SELECT rowid AS r FROM HeartsStoneTreasureHunt WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match how isChecked is stored. Passing false lists the
    // unchecked rows.
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the callable once and delivers the list through the continuation. Unlike the Flow
    // queries, nothing here re-runs on table changes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    }, $completion);
  }

  @Override
  public Object searchAchievements(String name, Continuation<? super List<Achievement>> $completion) {
    // This is a substring match. The % signs are added in SQL around the bound value, so the name
    // never becomes part of the statement text. A % or _ inside the name still acts as a wildcard,
    // and LIKE in SQLite ignores case for ASCII letters. A null name makes the whole pattern NULL,
    // which matches no row.
    final String _sql = "SELECT * FROM Achievement WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound through bindNull in its own branch, so bindString only ever receives a
    // non-null name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Achievement>>() {
      @Override
      public List<Achievement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns come from SELECT * and are looked up by name. Their order in the table can
          // change freely, but a renamed or dropped column throws here before any row is read.
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // The row count only sizes the list up front; the loop below still decides what is
          // added.
          final List<Achievement> _result = new ArrayList<Achievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Achievement _item;
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsSecret;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSecret);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsSecret = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            // The argument order must match the Achievement constructor: rowid, name,
            // secondString, type, dlc, isSecret, isChecked.
            _item = new Achievement(_tmpRowid,_tmpName,_tmpSecondString,_tmpType,_tmpDlc,_tmpIsSecret,_tmpIsChecked);
            _result.add(_item);
          }
          // A search with no hits returns an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement is released after its single run. Releasing
          // it in finally means an exception while reading rows still gives it back.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchSideQuests(String name, Continuation<? super List<SideQuest>> $completion) {
    // This is the same substring rule as the achievement search, including the wildcards and the
    // null-name case, applied to SideQuest.
    final String _sql = "SELECT * FROM SideQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item;
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            // The argument order must match the SideQuest constructor: rowid, name, secondString,
            // location, dlc, isChecked, level.
            _item = new SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpDlc,_tmpIsChecked,_tmpLevel);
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
   * Emits the contracts at one location for the given dlcs, sorted by level and then by name. The
   * list is re-queried after every change to the Contract table.
   */
  @Override
  public Flow<List<QuestItem>> observeContracts2(int location, int[] dlcs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT rowid, name, isChecked, level FROM Contract WHERE location=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By level ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    // The dlcs take indexes 2 through 1 + dlcs.length, right after location. For example, with
    // dlcs {0, 2, 3} they bind at 2, 3 and 4.
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // As with the achievement stats flow, the bound statement is kept across re-runs and released
    // only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Contract"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestItem _item_1;
            final int _tmpRowid;
            // Columns are read by position here, following the SELECT list: 0 rowid, 1 name, 2
            // isChecked, 3 level. Reordering that list without changing these indexes would mix up
            // the fields.
            _tmpRowid = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(3);
            _item_1 = new QuestItem(_tmpRowid,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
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
  public Object getEventStats(int location, Continuation<? super QuestProgress> $completion) {
    // Counts the events at one location. value is the number checked, as long as isChecked holds
    // only 0 or 1, and total is every event there.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Event WHERE location=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    }, $completion);
  }

  @Override
  public Object getSideQuestById(int id, Continuation<? super SideQuest> $completion) {
    // rowid is unique, so at most one row comes back and only the first is read. An id with no row
    // gives null.
    final String _sql = "SELECT * FROM SideQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SideQuest>() {
      @Override
      public SideQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final SideQuest _result;
          if (_cursor.moveToFirst()) {
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            // The argument order must match the SideQuest constructor used by the search above.
            _result = new SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpDlc,_tmpIsChecked,_tmpLevel);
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

  @Override
  public Object getEventById(int id, Continuation<? super Event> $completion) {
    // This is a rowid lookup like the side quest one: null when no event has that id.
    final String _sql = "SELECT * FROM Event WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final Event _result;
          if (_cursor.moveToFirst()) {
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            // The Event constructor takes no dlc or level; its argument order is rowid, name,
            // secondString, location, isChecked.
            _result = new Event(_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpIsChecked);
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

  @Override
  public Object getAchievementById(int id, Continuation<? super Achievement> $completion) {
    // Null when no achievement has that id.
    final String _sql = "SELECT * FROM Achievement WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Achievement>() {
      @Override
      public Achievement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final Achievement _result;
          if (_cursor.moveToFirst()) {
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsSecret;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _result = new Achievement(_tmpRowid,_tmpName,_tmpSecondString,_tmpType,_tmpDlc,_tmpIsSecret,_tmpIsChecked);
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

  @Override
  public Object searchBloodWineTreasureHunts(String name,
      Continuation<? super List<BloodWineTreasureHunt>> $completion) {
    // This is the same substring rule as the other searches. Only rowid, name, isChecked and level
    // are read from the selected columns.
    final String _sql = "SELECT * FROM BloodWineTreasureHunt WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodWineTreasureHunt>>() {
      @Override
      public List<BloodWineTreasureHunt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<BloodWineTreasureHunt> _result = new ArrayList<BloodWineTreasureHunt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodWineTreasureHunt _item;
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
            // The argument order must match the BloodWineTreasureHunt constructor: rowid, name,
            // isChecked, level.
            _item = new BloodWineTreasureHunt(_tmpRowid,_tmpName,_tmpIsChecked,_tmpLevel);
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

  @Override
  public Object getBloodWineQuestStats(Continuation<? super QuestProgress> $completion) {
    // There is no WHERE clause, so the whole BloodWineQuest table is counted. Over an empty table,
    // total is 0 and SUM is NULL.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineQuest";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    }, $completion);
  }

  @Override
  public Object getCheckedEventIds(boolean isChecked,
      Continuation<? super List<AchievementId>> $completion) {
    // This mirrors the treasure hunt id query, but over Event. Ids are ascending and wrapped in
    // AchievementId.
    final String _sql = "SELECT rowid AS r FROM Event WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    }, $completion);
  }

  @Override
  public Object getGwentById(int id, Continuation<? super Gwent> $completion) {
    // Null when no Gwent row has that id.
    final String _sql = "SELECT * FROM Gwent WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gwent>() {
      @Override
      public Gwent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final Gwent _result;
          if (_cursor.moveToFirst()) {
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpDlc;
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            // The argument order must match the Gwent constructor: rowid, name, type, dlc,
            // isChecked.
            _result = new Gwent(_tmpRowid,_tmpName,_tmpType,_tmpDlc,_tmpIsChecked);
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
}
