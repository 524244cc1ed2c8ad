package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import coroutines.Continuation;
import dbutil.CursorUtil;
import dbutil.DbUtil;
import dbutil.StringUtil;
import flow.DataFlow;
import model.AchievementId;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import persistence.Database;
import persistence.InsertAdapter;
import persistence.SharedStatement;
import persistence.SqlQuery;
import runner.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds each query with as many placeholders as the filter arrays hold. Live results are returned
 * as DataFlow and one-shot results through a Continuation.
 */
public final class QuestDaoImpl implements WitcherDao {
    public final Database database;

    public final SharedStatement clearAchievementStatement;

    public final SharedStatement clearAllStatement;

    public final SharedStatement clearContractStatement;

    public final SharedStatement clearEventStatement;

    public final SharedStatement clearGwentStatement;

    public final SharedStatement clearQuestStatement;

    public final InsertAdapter<Event> eventInsertAdapter;

    public final InsertAdapter<HeartsStoneTreasureHunt> contractInsertAdapter;

    public final InsertAdapter<MainQuest> bloodWineQuestInserter;

    public final SharedStatement bloodWineTreasureStatement;

    public final InsertAdapter<HeartsStoneSideQuest> sideQuestInsertAdapter;

    @Override
    public DataFlow<List<QuestItem>> observeGearSortedByChecked(final int type, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        // Gear has no level column, so -1 is selected in its place. This lets Gear rows map to
        // QuestItem just like Contract rows, which carry a real level.
        sb.append("SELECT rowid, name, isChecked, -1 AS level FROM Gear WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        // Rows are ordered with unchecked first (0 before 1), then by name within each group.
        sb.append(") ORDER By isChecked ASC, name ASC");
        // The argument count is one for type plus one per dlc, and must match the placeholders.
        // For dlcs {1, 3} the SQL ends "type=? AND dlc IN (?,?)" with 3 args: type at 1 and the
        // dlcs at 2 and 3.
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        // Gear is the only table this query reads, so it is the only table named for the flow.
        return QueryRunner.createFlow(database, false, new String[]{"Gear"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int count = cursor.getCount();
                    final ArrayList list = new ArrayList<QuestItem>(count);
                    while (cursor.moveToNext()) {
                        String name;
                        // name is the only column checked for NULL. The integer columns are read
                        // as they are.
                        if (cursor.isNull(1)) {
                            name = null;
                        } else {
                            name = cursor.getString(1);
                        }
                        // Columns are read by position, 0 rowid, 1 name, 2 isChecked, 3 level, as
                        // fixed by the SELECT list. Reordering that list would break this mapping.
                        // isChecked is stored as an integer, and any non-zero value counts as
                        // checked.
                        list.add(new QuestItem(cursor.getInt(0), name, cursor.getInt(2) != 0, cursor.getInt(3)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Flow queries are released only here, never in call(), because call() runs again
                // each time the flow re-queries and needs the same bound statement every time.
                query.release();
            }
        });
    }

    @Override
    public DataFlow<List<QuestItem>> observeGearSortedByName(final int type, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT rowid, name, isChecked, -1 AS level FROM Gear WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return QueryRunner.createFlow(database, false, new String[]{"Gear"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int count = cursor.getCount();
                    final ArrayList list = new ArrayList<QuestItem>(count);
                    while (cursor.moveToNext()) {
                        String name;
                        if (cursor.isNull(1)) {
                            name = null;
                        } else {
                            name = cursor.getString(1);
                        }
                        list.add(new QuestItem(cursor.getInt(0), name, cursor.getInt(2) != 0, cursor.getInt(3)));
                    }
                    return list;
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
    public Object getBloodWineContract(final int rowid, final Continuation<? super BloodWineContract> continuation) {
        // Returns the contract with this rowid through the continuation, or null if there is none.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM BloodWineContract WHERE rowid=?", 1);
        query.bindLong(1, rowid);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(database, false, cancellationSignal, new Callable<BloodWineContract>() {
            @Override
            public BloodWineContract call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    // SELECT * leaves the column order to the table, so each index is looked up by
                    // name rather than taken by position.
                    final int rowidIndex = CursorUtil.columnIndex(cursor, "rowid");
                    final int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    final int isCheckedIndex = CursorUtil.columnIndex(cursor, "isChecked");
                    final int levelIndex = CursorUtil.columnIndex(cursor, "level");
                    BloodWineContract bloodWineContract;
                    // rowid is matched exactly, so there is at most one row. The result is null
                    // when no contract has that rowid.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(rowidIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        bloodWineContract = new BloodWineContract(id, name, cursor.getInt(isCheckedIndex) != 0, cursor.getInt(levelIndex));
                    } else {
                        bloodWineContract = null;
                    }
                    return bloodWineContract;
                } finally {
                    cursor.close();
                    // One-shot queries run call() once, so the statement is released right after
                    // its single use, unlike the flow queries, which keep theirs until finalize.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getGwentStats(final int[] dlcs, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        int index = 1;
        // This query has no leading type parameter, so its argument count is just the number of
        // dlcs and binding starts at 1.
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 0);
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(database, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    // An aggregate query without GROUP BY always returns exactly one row, so the
                    // null branch is only reached if the cursor has none. SUM is NULL when no dlc
                    // matches, while COUNT is 0.
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        // The value column is the count of checked rows and total is the count of
                        // all rows, so value never exceeds total.
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    } else {
                        questProgress = null;
                    }
                    return questProgress;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public DataFlow<List<QuestItem>> observeContractsByLocation(final int location, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        // Contract is the table that has a real level column, so it is selected directly.
        sb.append("SELECT rowid, name, isChecked, level FROM Contract WHERE location=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, location);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return QueryRunner.createFlow(database, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int count = cursor.getCount();
                    final ArrayList list = new ArrayList<QuestItem>(count);
                    while (cursor.moveToNext()) {
                        String name;
                        if (cursor.isNull(1)) {
                            name = null;
                        } else {
                            name = cursor.getString(1);
                        }
                        list.add(new QuestItem(cursor.getInt(0), name, cursor.getInt(2) != 0, cursor.getInt(3)));
                    }
                    return list;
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
    public Object getBloodWineStats(final Continuation<? super QuestProgress> continuation) {
        final SqlQuery query = SqlQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineContract", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(database, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    } else {
                        questProgress = null;
                    }
                    return questProgress;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getTreasureHuntIds(final boolean isChecked, final Continuation<? super List<AchievementId>> continuation) {
        final SqlQuery query = SqlQuery.acquire("SELECT rowid AS r FROM BloodWineTreasureHunt WHERE isChecked=? ORDER BY rowid", 1);
        // isChecked is an integer column, so the flag is bound as 1 or 0 rather than as a boolean.
        query.bindLong(1, (long) (isChecked ? 1 : 0));
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(database, false, cancellationSignal, new Callable<List<AchievementId>>() {
            @Override
            public List<AchievementId> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int count = cursor.getCount();
                    final ArrayList list = new ArrayList<AchievementId>(count);
                    while (cursor.moveToNext()) {
                        // Only column 0 is selected, aliased r, so each row becomes one id.
                        list.add(new AchievementId(cursor.getInt(0)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getHeartsStoneSideQuest(final int rowid, final Continuation<? super HeartsStoneSideQuest> continuation) {
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM HeartsStoneSideQuest WHERE rowid=?", 1);
        query.bindLong(1, rowid);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<HeartsStoneSideQuest>() {
            @Override
            public HeartsStoneSideQuest call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int rowidIndex = CursorUtil.columnIndex(cursor, "rowid");
                    final int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    final int secondStringIndex = CursorUtil.columnIndex(cursor, "secondString");
                    final int isCheckedIndex = CursorUtil.columnIndex(cursor, "isChecked");
                    final int levelIndex = CursorUtil.columnIndex(cursor, "level");
                    // Starting at null covers the no-row case without an else branch.
                    HeartsStoneSideQuest heartsStoneSideQuest = null;
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(rowidIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String secondString;
                        // secondString may be NULL in the table. It is read the same way as name,
                        // so a missing value becomes null rather than an empty string.
                        if (cursor.isNull(secondStringIndex)) {
                            secondString = null;
                        }
                        else {
                            secondString = cursor.getString(secondStringIndex);
                        }
                        heartsStoneSideQuest = new HeartsStoneSideQuest(id, name, secondString, cursor.getInt(isCheckedIndex) != 0, cursor.getInt(levelIndex));
                    }
                    return heartsStoneSideQuest;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchContractsByName(final String name, final Continuation<? super List<Contract>> continuation) {
        // The name is wrapped in % on both sides to match anywhere in the string. Any % or _
        // inside name is not escaped and works as a wildcard too. A null name gives a NULL
        // pattern, which matches no rows.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM Contract WHERE name LIKE '%'||?||'%' ORDER BY name ASC", 1);
        if (name == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, name);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<List<Contract>>() {
            @Override
            public List<Contract> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int rowidIndex = CursorUtil.columnIndex(cursor, "rowid");
                    final int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    final int locationIndex = CursorUtil.columnIndex(cursor, "location");
                    final int dlcIndex = CursorUtil.columnIndex(cursor, "dlc");
                    final int isCheckedIndex = CursorUtil.columnIndex(cursor, "isChecked");
                    final int levelIndex = CursorUtil.columnIndex(cursor, "level");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every column is looked up by name, since SELECT * does not fix the
                        // order. name is the only field checked for NULL.
                        list.add(new Contract(cursor.getInt(rowidIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(locationIndex), cursor.getInt(dlcIndex), cursor.getInt(isCheckedIndex) != 0, cursor.getInt(levelIndex)));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAchievementStats(final int type, final int[] dlcs, final boolean[] secretFlags, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        // isSecret is filtered with IN rather than =, so passing both true and false counts secret
        // and non-secret rows together.
        sb.append(") AND isSecret IN (");
        final int length2 = secretFlags.length;
        StringUtil.appendPlaceholders(sb, length2);
        sb.append(")");
        // The total is one type, plus one per dlc, plus one per secret flag. For 2 dlcs and 2
        // flags that is 5: type at 1, dlcs at 2..3, flags at 4..5.
        final int fieldIndex = length + 1 + length2;
        final SqlQuery query = SqlQuery.acquire(sb.toString(), fieldIndex);
        int index = 2;
        query.bindLong(1, type);
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        // Secret flags start right after the last dlc slot, so this is length + 2 and not index.
        // Both lead to the same value only because the dlc loop has already run.
        int secretIndex = length + 2;
        for (final boolean isSecret : secretFlags) {
            // isSecret is compared as an integer column, so each flag is bound as 1 or 0.
            query.bindLong(secretIndex, (long)(isSecret ? 1 : 0));
            ++secretIndex;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    }
                    else {
                        questProgress = null;
                    }
                    return questProgress;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEventStats(final Continuation<? super QuestProgress> continuation) {
        final SqlQuery query = SqlQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Event", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    }
                    else {
                        questProgress = null;
                    }
                    return questProgress;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContractStats(final int[] dlcs, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 0);
        int index = 1;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    }
                    else {
                        questProgress = null;
                    }
                    return questProgress;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getHeartsStoneQuestIds(final boolean isChecked, final Continuation<? super List<AchievementId>> continuation) {
        final SqlQuery query = SqlQuery.acquire("SELECT rowid AS r FROM HeartsStoneQuest WHERE isChecked=? ORDER BY rowid", 1);
        query.bindLong(1, (long)(isChecked ? 1 : 0));
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.execute(this.database, false, cancellationSignal, new Callable<List<AchievementId>>() {
            @Override
            public List<AchievementId> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new AchievementId(cursor.getInt(0)));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public DataFlow<QuestProgress> observeContractStatsByLocation(final int location, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE location=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 1);
        int index = 2;
        query.bindLong(1, location);
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        // The single aggregate row is mapped to a QuestProgress. Only the Contract table is read,
        // so only that table is named.
        return QueryRunner.createFlow(this.database, false, new String[] { "Contract" }, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        final QuestProgress questProgress2 = new QuestProgress();
                        questProgress2.value = cursor.getInt(0);
                        questProgress2.total = cursor.getInt(1);
                        questProgress = questProgress2;
                    }
                    else {
                        questProgress = null;
                    }
                    return questProgress;
                }
                finally {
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
    public DataFlow<List<QuestItem>> observeGwentSortedByName(final int type, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT rowid, name, isChecked, -1 AS level FROM Gwent WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final SqlQuery query = SqlQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return QueryRunner.createFlow(database, false, new String[]{"Gwent"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DbUtil.query(QuestDaoImpl.this.database, query, false, null);
                try {
                    final int count = cursor.getCount();
                    final ArrayList list = new ArrayList<QuestItem>(count);
                    while (cursor.moveToNext()) {
                        String name;
                        if (cursor.isNull(1)) {
                            name = null;
                        } else {
                            name = cursor.getString(1);
                        }
                        list.add(new QuestItem(cursor.getInt(0), name, cursor.getInt(2) != 0, cursor.getInt(3)));
                    }
                    return list;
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
}
