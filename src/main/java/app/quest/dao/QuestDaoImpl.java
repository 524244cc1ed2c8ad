package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.quest.model.AchievementId;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

/**
 * Implements ChecklistDao over __db. Suspending methods hand their result to the Continuation.
 * Methods that return Flow run their query again whenever their observed table changes.
 */
@SuppressWarnings("unchecked")
public final class QuestDaoImpl implements ChecklistDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MainQuest> __insertionAdapterOfMainQuest;

  public final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  public final EntityInsertionAdapter<SideQuestEntity> __insertionAdapterOfSideQuestEntity;

  public final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  public final EntityInsertionAdapter<TreasureHunt> __insertionAdapterOfTreasureHunt;

  public final EntityInsertionAdapter<Achievement> __insertionAdapterOfAchievement;

  public final EntityInsertionAdapter<Gear> __insertionAdapterOfGear;

  public final EntityInsertionAdapter<Gwent> __insertionAdapterOfGwent;

  public final EntityInsertionAdapter<StoneContractEntity> __insertionAdapterOfStoneContractEntity;

  public final EntityInsertionAdapter<StoneSideQuestEntity> __insertionAdapterOfStoneSideQuestEntity;

  public final EntityInsertionAdapter<StoneTreasureHuntEntity> __insertionAdapterOfStoneTreasureHuntEntity;

  public final EntityInsertionAdapter<BloodMainQuestEntity> __insertionAdapterOfBloodMainQuestEntity;

  public final EntityInsertionAdapter<BloodSideQuestEntity> __insertionAdapterOfBloodSideQuestEntity;

  public final EntityInsertionAdapter<BloodContractEntity> __insertionAdapterOfBloodContractEntity;

  public final EntityInsertionAdapter<BloodTreasureHuntEntity> __insertionAdapterOfBloodTreasureHuntEntity;

  public final SharedSQLiteStatement __preparedStmt01;

  public final SharedSQLiteStatement __preparedStmt02;

  public final SharedSQLiteStatement __preparedStmt03;

  public final SharedSQLiteStatement __preparedStmt04;

  public final SharedSQLiteStatement __preparedStmt05;

  public final SharedSQLiteStatement __preparedStmt06;

  public final SharedSQLiteStatement __preparedStmt07;

  public final SharedSQLiteStatement __preparedStmt08;

  public final SharedSQLiteStatement __preparedStmt09;

  public final SharedSQLiteStatement __preparedStmt10;

  public final SharedSQLiteStatement __preparedStmt11;

  public final SharedSQLiteStatement __preparedStmt12;

  public final SharedSQLiteStatement __preparedStmt13;

  public final SharedSQLiteStatement __preparedStmt14;

  public final SharedSQLiteStatement __preparedStmt15;

  public final SharedSQLiteStatement __preparedStmt16;

  public final SharedSQLiteStatement __preparedStmt17;

  public final SharedSQLiteStatement __preparedStmt18;

  public final SharedSQLiteStatement __preparedStmt19;

  public final SharedSQLiteStatement __preparedStmt20;

  public final SharedSQLiteStatement __preparedStmt21;

  public final SharedSQLiteStatement __preparedStmt22;

  public final SharedSQLiteStatement __preparedStmt23;

  public final SharedSQLiteStatement __preparedStmt24;

  public final SharedSQLiteStatement __preparedStmt25;

  public final SharedSQLiteStatement __preparedStmt26;

  public final SharedSQLiteStatement __preparedStmt27;

  public final SharedSQLiteStatement __preparedStmt28;

  public final SharedSQLiteStatement __preparedStmt29;

  public final SharedSQLiteStatement __preparedStmt30;

  public final SharedSQLiteStatement __preparedStmt31;

  public final SharedSQLiteStatement __preparedStmt32;

  public final SharedSQLiteStatement __preparedStmt33;

  public final SharedSQLiteStatement __preparedStmt34;

  public final SharedSQLiteStatement __preparedStmt35;

  public final SharedSQLiteStatement __preparedStmt36;

  public final SharedSQLiteStatement __preparedStmt37;

  public final SharedSQLiteStatement __preparedStmt38;

  public final SharedSQLiteStatement __preparedStmt39;

  public final SharedSQLiteStatement __preparedStmt40;

  public final SharedSQLiteStatement __preparedStmt41;

  public final SharedSQLiteStatement __preparedStmt42;

  public final SharedSQLiteStatement __preparedStmt43;

  public final SharedSQLiteStatement __preparedStmt44;

  public final SharedSQLiteStatement __preparedStmt45;

  public final SharedSQLiteStatement __preparedStmt46;

  public final SharedSQLiteStatement __preparedStmt47;

  public final SharedSQLiteStatement __preparedStmt48;

  public final SharedSQLiteStatement __preparedStmt49;

  public final SharedSQLiteStatement __preparedStmt50;

  public final SharedSQLiteStatement __preparedStmt51;

  public final SharedSQLiteStatement __preparedStmt52;

  public final SharedSQLiteStatement __preparedStmt53;

  /**
   * Returns checked and total counts for Gear rows of one type whose dlc is in the given set.
   */
  @Override
  public Object getGearProgress(final int type, final int[] dlc,
      final Continuation<? super QuestProgress> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SUM(isChecked) counts checked rows only while isChecked holds 0 or 1. COUNT(rowid) counts
    // every matching row because rowid is never NULL. For example, 5 matching rows with 3 checked
    // give value 3 and total 5.
    _stringBuilder.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gear WHERE type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    // If dlc is empty, no placeholders are added and the clause becomes "IN ()". SQLite accepts
    // this and matches no row, so the single result row holds a NULL sum and a total of 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one slot for type plus one per dlc entry. For example, dlc = {0, 1} builds "...
    // type=? AND dlc IN (?,?)" with 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) type);
    // Binding indexes start at 1. Type fills slot 1, so the dlc values fill slots 2 to dlc.length
    // + 1 in array order. Duplicate dlc values do not change what IN matches.
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction. The cursor and statement are cleaned up
    // in finally, whether mapping succeeds or throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          // An aggregate without GROUP BY always yields exactly one row, even when nothing
          // matches. The branch below is reached only if the cursor is empty.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            // SUM over zero matching rows is NULL, not 0, while COUNT gives 0. Column 0 is read
            // with getInt and no isNull check.
            _result.value = _cursor.getInt(0);
            _result.total = _cursor.getInt(1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws. Release returns the statement to
          // RoomSQLiteQuery's shared pool, so it must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchGwent(final String search, final Continuation<? super List<Gwent>> $completion) {
    // A null search binds NULL. Since '%'||NULL||'%' is NULL, LIKE matches no row and the list is
    // empty. An empty string gives '%%', which matches every non-null name. The characters % and _
    // inside search act as wildcards, and SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM Gwent WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Always returns a list, possibly empty, never null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Gwent>>() {
      @Override
      @NonNull
      public List<Gwent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is mapped by column name. A renamed or dropped column throws
          // IllegalArgumentException here instead of being read into the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // The list is sized from the row count up front. The loop then starts from before the
          // first row, so every row is read once.
          final List<Gwent> _result = new ArrayList<Gwent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Gwent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // name may be NULL and is passed on as null. The int columns are read without a null
            // check.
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
            // Any nonzero stored value counts as checked.
            _tmpIsChecked = _tmp != 0;
            _item = new Gwent(_tmpId,_tmpName,_tmpType,_tmpDlc,_tmpIsChecked);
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
  public Object getContractById(final int id, final Continuation<? super Contract> $completion) {
    // rowid is unique, so at most one row comes back. The method yields null when the id has no
    // row.
    final String _sql = "SELECT * FROM Contract WHERE rowid=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contract>() {
      @Override
      @Nullable
      public Contract call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final Contract _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final int _tmpDlc;
            // dlc and level are read without null checks, the same as the other int columns.
            _tmpDlc = _cursor.getInt(_cursorIndexOfDlc);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result = new Contract(_tmpId,_tmpName,_tmpLocation,_tmpDlc,_tmpIsChecked,_tmpLevel);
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
   * Returns checked and total counts for contracts at one location, limited to the given dlc
   * values.
   */
  @Override
  public Object getContractProgress(final int location, final int[] dlc,
      final Continuation<? super QuestProgress> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE location=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Same argument layout as getGearProgress: location goes in slot 1, then one slot per dlc
    // entry.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Object getBloodWineTreasureStats(final Continuation<? super QuestProgress> $completion) {
    // There is no filter, so value and total cover the whole BloodWineTreasureHunt table.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineTreasureHunt";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Object searchBloodWineSideQuests(final String search,
      final Continuation<? super List<BloodSideQuestEntity>> $completion) {
    // Search follows the same rules as searchGwent: null matches nothing, an empty string matches
    // every non-null name, and % and _ act as wildcards.
    final String _sql = "SELECT * FROM BloodWineSideQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodSideQuestEntity>>() {
      @Override
      @NonNull
      public List<BloodSideQuestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<BloodSideQuestEntity> _result = new ArrayList<BloodSideQuestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodSideQuestEntity _item;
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
            // secondString may be NULL and is passed to the entity as null.
            _item = new BloodSideQuestEntity(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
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
  public Object getMainQuestStats(final Continuation<? super QuestProgress> $completion) {
    // Counts across all MainQuest rows. On an empty table, value comes from a NULL sum and total
    // is 0.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
   * Emits the side quests at one location whose dlc is in the given set, ordered by name. An empty
   * dlc array emits empty lists.
   */
  @Override
  public Flow<List<SideQuest>> getSideQuestsByLocation(final int location, final int[] dlc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    // Only writes to SideQuest make this flow emit a new list. The false flag means the query runs
    // without opening a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      @NonNull
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_1;
            final int _tmpId;
            // Columns are read by position. The select list above must keep the order rowid, name,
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
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_1 = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released here rather than in the finally block. The flow runs call()
        // again each time the SideQuest table changes, and every run must reuse the same bound
        // arguments. Releasing it after one run would return the pooled query while the flow can
        // still query again.
        _statement.release();
      }
    });
  }

  /**
   * Same as getSideQuestsByLocation, except unchecked rows come first.
   */
  @Override
  public Flow<List<SideQuest>> getSideQuestsByLocationSortedByChecked(final int location,
      final int[] dlc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with isChecked 0 sort before checked ones, and each group is sorted by name.
    _stringBuilder.append(") ORDER By isChecked ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      @NonNull
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_1;
            final int _tmpId;
            // Read by position, so this depends on the select order rowid, name, secondString,
            // isChecked, level.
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
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(4);
            _item_1 = new SideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because every re-run of call() reuses this
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getBloodWineTreasureHuntById(final int id,
      final Continuation<? super BloodTreasureHuntEntity> $completion) {
    // Yields null when no BloodWineTreasureHunt row has this rowid.
    final String _sql = "SELECT * FROM BloodWineTreasureHunt WHERE rowid=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodTreasureHuntEntity>() {
      @Override
      @Nullable
      public BloodTreasureHuntEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final BloodTreasureHuntEntity _result;
          if (_cursor.moveToFirst()) {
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
            // The entity is built from name, isChecked and level only. Any other column in the row
            // is ignored.
            _result = new BloodTreasureHuntEntity(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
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
   * Returns the ids of achievements whose checked flag equals the argument, in ascending rowid
   * order.
   */
  @Override
  public Object getCheckedAchievementIds(final boolean checked,
      final Continuation<? super List<AchievementId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM Achievement WHERE isChecked=? ORDER BY rowid";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0. Only rows storing exactly that value match, and any other
    // nonzero value is never returned for either argument.
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, (long) _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      @NonNull
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty list means no achievement has the requested flag.
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            // Column 0 is the rowid, aliased as r, so reading by position does not depend on the
            // alias.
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

  @Override
  public Object getTreasureHuntById(final int id, final Continuation<? super TreasureHunt> $completion) {
    // Yields null when no TreasureHunt row has this rowid.
    final String _sql = "SELECT * FROM TreasureHunt WHERE rowid=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TreasureHunt>() {
      @Override
      @Nullable
      public TreasureHunt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final TreasureHunt _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // location is read without a null check. A NULL location is read through getInt like
            // the other int columns.
            _result = new TreasureHunt(_tmpId,_tmpName,_tmpLocation,_tmpIsChecked,_tmpLevel);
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
   * Emits Gwent rows of one type and the given dlc values, unchecked first and then by name.
   */
  @Override
  public Flow<List<QuestItem>> getGwentListByType(final int type, final int[] dlc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every QuestItem from this query carries level -1, whatever the Gwent row holds.
    _stringBuilder.append("SELECT rowid, name, isChecked, -1 AS level FROM Gwent WHERE type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By isChecked ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) type);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    // Only changes to the Gwent table trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Gwent"}, new Callable<List<QuestItem>>() {
      @Override
      @NonNull
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestItem _item_1;
            final int _tmpId;
            // Positions follow the select list: rowid, name, isChecked, then the constant level.
            _tmpId = _cursor.getInt(0);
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
            _item_1 = new QuestItem(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only on finalize, because the flow runs call() again with this same bound
        // statement after each change to Gwent.
        _statement.release();
      }
    });
  }

}
