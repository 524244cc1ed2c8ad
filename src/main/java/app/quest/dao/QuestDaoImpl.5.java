package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.quest.model.AchievementId;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

// Room DAO queries that search and count checklist rows and observe
// contract and side quest progress.
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestDaoImpl implements ChecklistDao {
  public final RoomDatabase database;
  public final g1.p_2<MainQuest> mainQuestAdapter;
  public final g1.p_2<Event> eventAdapter;
  public final g1.p_2<HeartsStoneSideQuest> heartsStoneSideQuestAdapter;
  public final g1.p_2<QuestRecord> questRecordAdapter;
  public final g1.p_2<TrackedQuest> trackedQuestAdapter;
  public final g1.p_2<ChecklistEntry> checklistEntryAdapter;
  public final g1.p_2<ProgressEntry> progressEntryAdapter;
  public final SharedSQLiteStatement checkContractStatement;
  public final SharedSQLiteStatement clearGwentStatement2;
  public final SharedSQLiteStatement bloodWineTreasureStatement;
  public final SharedSQLiteStatement clearAllStatement;
  public final SharedSQLiteStatement bloodWineContractUpdate;
  public final SharedSQLiteStatement bloodWineTreasureHuntUpdate;
  public final SharedSQLiteStatement bloodWineTreasureHuntCheckedByIdUpdate;
  public final SharedSQLiteStatement bloodWineContractStatement;

  @Override
  public Object searchMainQuests(final String nameParam,
      final Continuation<? super List<MainQuest>> $completion) {
    // Substring match: the argument is wrapped in % on both sides, so any name containing it
    // matches. SQLite's LIKE ignores case for ASCII letters, and a % or _ inside the argument acts
    // as a wildcard. A null argument makes the whole pattern NULL, so no rows match and the list
    // is empty.
    final String _sql = "SELECT * FROM MainQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameParam);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the query outside a transaction. The cancellation signal lets Room abort
    // the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MainQuest>>() {
      @Override
      @NonNull
      public List<MainQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // column missing from the table throws instead of reading a wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Sizing the list by getCount makes the cursor count its rows before iteration starts.
          final List<MainQuest> _result = new ArrayList<MainQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MainQuest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            // Any non-zero stored value reads as checked.
            _tmpChecked = _tmp != 0;
            _item = new MainQuest(_tmpId,_tmpName,_tmpType,_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the acquired statement in finally returns them even
          // when mapping a row throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHeartsStoneSideQuestProgress(final Continuation<? super QuestProgress> $completion) {
    // SUM(isChecked) equals the number of checked rows only while isChecked holds 0 or 1. For 3
    // rows with flags 1, 0, 1 the result is value 2, total 3.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneSideQuest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final QuestProgress _result;
          // An aggregate without GROUP BY always yields exactly one row, so the null branch is not
          // reached by this query. On an empty table SUM is NULL, which getInt reads as 0, and
          // COUNT is 0, giving value 0 of total 0.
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
  public Object searchGears(final String nameParam, final Continuation<? super List<Gear>> $completion) {
    final String _sql = "SELECT * FROM Gear WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameParam);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Gear>>() {
      @Override
      @NonNull
      public List<Gear> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // dlc and type are read as ints, and a NULL in either reads as 0.
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<Gear> _result = new ArrayList<Gear>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Gear _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item = new Gear(_tmpId,_tmpName,_tmpDlc,_tmpType,_tmpChecked);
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
  public Object getSideQuestProgressByLocation(final int location, final int[] codes,
      final Continuation<? super QuestProgress> $completion) {
    // Counts SideQuest rows in one location whose dlc is among the given codes. The text is
    // assembled around the placeholders so the number of codes can vary.
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a(
        "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE location=",
        "?", " AND dlc IN (");
    // An empty codes array yields "dlc IN ()", which SQLite accepts as matching nothing. The
    // summary then covers zero rows.
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    // Must equal the number of ? in the built text, one for location plus one per code. A mismatch
    // leaves a placeholder unbound or binds past the end.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    // Placeholder 1 holds the location, so the codes bind from index 2 onward. For codes {0, 1}
    // the text ends "location=? AND dlc IN (?,?)" and takes 3 arguments.
    _argIndex = 2;
    for (int _item : codes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
  public Object getContractIds(final boolean checked,
      final Continuation<? super List<AchievementId>> $completion) {
    // Returns only ids, aliased as r, in ascending rowid order so the list is stable between
    // calls.
    final String _sql = "SELECT rowid AS r FROM Contract WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match how isChecked is stored. Only rows holding exactly
    // that value are returned.
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      @NonNull
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // An empty match yields an empty list, never null.
          final List<AchievementId> _result = new ArrayList<AchievementId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementId _item;
            final int _tmpId;
            // Read by position: column 0 is the sole selected column, the rowid.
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
  public Object searchHeartsStoneSideQuests(final String needle,
      final Continuation<? super List<HeartsStoneSideQuest>> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneSideQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HeartsStoneSideQuest>>() {
      @Override
      @NonNull
      public List<HeartsStoneSideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // secondString may be NULL in the table and is passed through as null.
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<HeartsStoneSideQuest> _result = new ArrayList<HeartsStoneSideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeartsStoneSideQuest _item;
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
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            // Constructor arguments follow the entity's field order, which differs from the order
            // the columns were looked up in.
            _item = new HeartsStoneSideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpChecked,_tmpLevel);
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
  public Object getBloodWineQuestIds(final boolean checked,
      final Continuation<? super List<AchievementId>> $completion) {
    // Same pattern as getContractIds, against BloodWineQuest.
    final String _sql = "SELECT rowid AS r FROM BloodWineQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      @NonNull
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

  @Override
  public Flow<QuestProgress> observeSideQuestSummary(final int location, final int[] codes) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a(
        "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE location=",
        "?", " AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Location is bound first so that it lines up with the first ? in the text, before any code.
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : codes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only writes to SideQuest rerun this query and emit a new summary. Changes to any other table
    // do not refresh it.
    return CoroutinesRoom.createFlow(database, false, new String[]{"SideQuest"}, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
        }
      }

      // Released only when this callable is garbage collected, not in the finally block, because
      // Room reruns call() with the same bound statement each time the SideQuest table changes.
      // Releasing it after the first run would return the pooled statement while later runs still
      // read from it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTreasureHuntSummary(final Continuation<? super QuestProgress> $completion) {
    // Same one-row aggregate as the other summaries, taken over every TreasureHunt row with no
    // filter.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
  public Object getGearIds(final boolean checked, final Continuation<? super List<AchievementId>> $completion) {
    // Same pattern as getContractIds, against Gear.
    final String _sql = "SELECT rowid AS r FROM Gear WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AchievementId>>() {
      @Override
      @NonNull
      public List<AchievementId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

  @Override
  public Object searchEvents(final String nameParam, final Continuation<? super List<Event>> $completion) {
    final String _sql = "SELECT * FROM Event WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameParam);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      @NonNull
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Event rows keep their location as a plain int, and NULL reads as 0.
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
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
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item = new Event(_tmpId,_tmpName,_tmpSecondString,_tmpLocation,_tmpChecked);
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
  public Object getGearProgressByDlc(final int[] dlcCodes,
      final Continuation<? super QuestProgress> $completion) {
    // Gear progress filters on dlc alone, with no location column involved.
    StringBuilder _stringBuilder = android.support.v4.media.b_2.a(
        "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gear WHERE dlc IN (");
    final int _inputSize = dlcCodes.length;
    // Appends one placeholder per code, then the closing text.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize, ")");
    // This query has no leading location argument, so binding starts at index 1 and the count is
    // just dlcCodes.length. For {0, 2} the text ends "dlc IN (?,?)" with 2 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dlcCodes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
  public Flow<List<QuestItem>> observeContracts(final int location, final int[] codes) {
    // Rows come back unchecked first, because 0 sorts before 1, and then by name within each
    // group.
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a(
        "SELECT rowid, name,  isChecked, level FROM Contract WHERE location=",
        "?", " AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize,
        ") ORDER By isChecked ASC, name ASC");
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Location binds at index 1, and the codes follow in array order from index 2.
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : codes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The list re-emits only when Contract changes. Each emission is a fresh list built from a new
    // cursor.
    return CoroutinesRoom.createFlow(database, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
      @Override
      @NonNull
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            // Columns are read by position 0 to 3, matching the select list rowid, name,
            // isChecked, level. Reordering that list changes which value lands in which field.
            _tmpId = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(3);
            _item = new QuestItem(_tmpId,_tmpName,_tmpChecked,_tmpLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here rather than after each query because the flow reruns call() with this same
      // bound statement on every change to Contract. The finally block above closes only the
      // cursor for that reason.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMainQuestById(final int id, final Continuation<? super MainQuest> $completion) {
    // rowid is unique, so at most one row comes back.
    final String _sql = "SELECT * FROM MainQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<MainQuest>() {
      @Override
      @Nullable
      public MainQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final MainQuest _result;
          // No row for the id yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _result = new MainQuest(_tmpId,_tmpName,_tmpType,_tmpChecked);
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
  public Flow<List<QuestItem>> observeContractsByLevel(final int location, final int[] codes) {
    // Unchecked rows come first, then rows are ordered by level and by name for equal levels.
    StringBuilder _stringBuilder = androidx.activity.result.d_2.a(
        "SELECT rowid, name,  isChecked, level FROM Contract WHERE location=",
        "?", " AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    final String _sql = com.google.android.gms.internal.ads.a_2.c(_stringBuilder, _inputSize,
        ") ORDER By isChecked ASC, level ASC, name ASC");
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding layout as observeContracts: location first, then one index per code.
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : codes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Re-emits on changes to Contract only, like the name-sorted variant above.
    return CoroutinesRoom.createFlow(database, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
      @Override
      @NonNull
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            // Positions follow the select list rowid, name, isChecked, level, as in
            // observeContracts.
            _tmpId = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpChecked = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(3);
            _item = new QuestItem(_tmpId,_tmpName,_tmpChecked,_tmpLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as the other observed queries: the statement outlives each call() and is
      // released only when the callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
