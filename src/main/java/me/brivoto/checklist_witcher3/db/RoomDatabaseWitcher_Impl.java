/*
 * Defines, creates, checks and clears the SQLite schema of fifteen checklist tables for a Room
 * database, and hands out its single DAO. Room calls createOpenHelper first: the RoomOpenHelper it
 * builds runs createAllTables on a new file, runs the migration hooks on an older one, checks the
 * result against onValidateSchema, and then runs onOpen. onOpen stores the live database and
 * starts the invalidation tracker, which createInvalidationTracker set up to watch the same
 * fifteen tables. The table list appears in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker. Adding or renaming a table means editing all five
 * lists and the identity hash together.
 */
package me.brivoto.checklist_witcher3.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quest.dao.QuestDaoImpl;
import app.quest.dao.WitcherDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database class. It fills in the abstract hooks that RoomDatabase and
 * RoomDatabaseWitcher leave open, so most of its methods are called by Room itself during setup
 * and not by app code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseWitcher_Impl extends RoomDatabaseWitcher {
    // Holds the one DAO instance that getDao creates lazily. It is volatile so that a thread
    // reading it outside the lock in getDao sees either null or a fully constructed QuestDaoImpl,
    // never a half-built one.
    public volatile WitcherDao _questDao;

    // Builds the helper that opens the database file. All schema work happens inside the delegate
    // passed to RoomOpenHelper, and it runs only when the returned helper first opens a database,
    // not when this method returns.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config){
        // The 2 given to the Delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to choose between creating the tables on a new file and
        // migrating an older one.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(final SupportSQLiteDatabase db) {
                        // Every table declares its own INTEGER column named rowid as the sole
                        // primary key. In SQLite that makes the column an alias of the table's
                        // internal row id. IF NOT EXISTS makes a repeated run leave existing
                        // tables and their rows alone.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `MainQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `location` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `SideQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `location` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Contract` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `location` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `TreasureHunt` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `location` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        // Achievement is the only table with an isSecret flag. Like isChecked, it
                        // is stored as a NOT NULL INTEGER, because SQLite has no boolean column
                        // type.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Achievement` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `type` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Gear` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `dlc` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Gwent` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        // The BloodWine and HeartsStone tables carry no location or dlc columns.
                        // The smallest ones hold only rowid, name and isChecked.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodWineQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodWineSideQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodWineContract` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodWineTreasureHunt` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `HeartsStoneQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `HeartsStoneSideQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `HeartsStoneTreasureHunt` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                        // room_master_table is Room's own bookkeeping table and is not one of the
                        // fifteen checklist tables, so dropAllTables, clearAllTables and the
                        // invalidation tracker all leave it out.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on a fixed id keeps exactly one row, so a rerun
                        // overwrites the stored hash instead of adding a second row. The value
                        // written here must equal the first hash string passed to RoomOpenHelper
                        // below, or opening this file later fails Room's identity check.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5388fd9f46e570b860743f5f95c2cf0')");
                    }

                    @Override
                    public void dropAllTables(final SupportSQLiteDatabase db) {
                        // RoomOpenHelper runs this before createAllTables when it rebuilds the
                        // schema from scratch, which discards every stored checklist row. IF
                        // EXISTS lets it run on a file where some tables were never created.
                        db.execSQL("DROP TABLE IF EXISTS `MainQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `Event`");
                        db.execSQL("DROP TABLE IF EXISTS `SideQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `Contract`");
                        db.execSQL("DROP TABLE IF EXISTS `TreasureHunt`");
                        db.execSQL("DROP TABLE IF EXISTS `Achievement`");
                        db.execSQL("DROP TABLE IF EXISTS `Gear`");
                        db.execSQL("DROP TABLE IF EXISTS `Gwent`");
                        db.execSQL("DROP TABLE IF EXISTS `BloodWineQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `BloodWineSideQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `BloodWineContract`");
                        db.execSQL("DROP TABLE IF EXISTS `BloodWineTreasureHunt`");
                        db.execSQL("DROP TABLE IF EXISTS `HeartsStoneQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `HeartsStoneSideQuest`");
                        db.execSQL("DROP TABLE IF EXISTS `HeartsStoneTreasureHunt`");
                        final List<? extends RoomDatabase.Callback> _callbacks_dropAllTables = RoomDatabaseWitcher_Impl.this.mCallbacks;
                        if (_callbacks_dropAllTables != null) {
                            for (final RoomDatabase.Callback _callback : RoomDatabaseWitcher_Impl.this.mCallbacks) {
                                Objects.requireNonNull(_callback);
                            }
                        }
                    }

                    // Nothing needs to be prepared before migrations run, so this hook is left
                    // empty.
                    @Override
                    public void onPreMigrate(final SupportSQLiteDatabase db) {
                    }

                    // Runs once any migrations have finished. DBUtil removes FTS content-sync
                    // triggers still in the file, so none remain from the older schema.
                    @Override
                    public void onPostMigrate(final SupportSQLiteDatabase db) {
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onCreate(final SupportSQLiteDatabase db) {
                        final List<? extends RoomDatabase.Callback> _callbacks_onCreate = RoomDatabaseWitcher_Impl.this.mCallbacks;
                        if (_callbacks_onCreate != null) {
                            for (final RoomDatabase.Callback _callback : RoomDatabaseWitcher_Impl.this.mCallbacks) {
                                Objects.requireNonNull(_callback);
                            }
                        }
                    }

                    // Runs on every open, after creation or migration and validation have
                    // succeeded.
                    @Override
                    public void onOpen(final SupportSQLiteDatabase db) {
                        // mDatabase has to be set before the tracker starts and before any
                        // callback runs, because both work against the database that RoomDatabase
                        // holds.
                        RoomDatabaseWitcher_Impl.this.mDatabase = db;
                        // Prepares invalidation tracking on this connection, so that writes to the
                        // fifteen tables can reach observers registered through
                        // createInvalidationTracker's tracker.
                        internalInitInvalidationTracker(db);
                        final List<? extends RoomDatabase.Callback> _callbacks_onOpen = RoomDatabaseWitcher_Impl.this.mCallbacks;
                        if (_callbacks_onOpen != null) {
                            for (final RoomDatabase.Callback _callback : RoomDatabaseWitcher_Impl.this.mCallbacks) {
                                // Callbacks registered on the builder see the database only after
                                // it is stored and tracked, so they can run queries through Room
                                // straight away.
                                _callback.onOpen(db);
                            }
                        }
                    }

                    // Checks every table against the shape createAllTables would produce. For each
                    // table it builds the expected TableInfo by hand, reads the actual one from
                    // the file with TableInfo.read, and compares them with equals. It stops at the
                    // first table that differs. RoomOpenHelper treats a false result as a failed
                    // schema check, so a migration that leaves any column, type or NOT NULL flag
                    // different makes the open fail.
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                        // Each map is sized to that table's column count, here 4. Columns are
                        // keyed by name, so the order of columns in the CREATE statement does not
                        // matter. Gear lists dlc before type and Gwent lists type before dlc, and
                        // both still match.
                        final HashMap<String, TableInfo.Column> _columnsMainQuest = new HashMap<String, TableInfo.Column>(4);
                        // Arguments are name, declared type, NOT NULL, position in the primary key
                        // and default value. rowid is at key position 1 and every other column at
                        // 0, meaning not part of the key. The null default matches the absence of
                        // any DEFAULT clause in the CREATE statements.
                        _columnsMainQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsMainQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsMainQuest.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsMainQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        // No table declares foreign keys or indices, so both sets are empty. An
                        // index or foreign key added to the file by other means would make equals
                        // fail.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysMainQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesMainQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoMainQuest = new TableInfo("MainQuest", _columnsMainQuest, _foreignKeysMainQuest, _indicesMainQuest);
                        // If the table is missing from the file, the info read back has no
                        // columns, so equals fails and the mismatch message is returned.
                        final TableInfo _existingMainQuest = TableInfo.read(db, "MainQuest");
                        if (!_infoMainQuest.equals(_existingMainQuest)) {
                            // The message names the table and its entity class and prints both the
                            // expected and the found TableInfo, so a failed open shows exactly
                            // which column differs.
                            return new RoomOpenHelper.ValidationResult(false, "MainQuest(me.brivoto.checklist_witcher3.db.MainQuest).\n Expected:\n" + _infoMainQuest + "\n Found:\n" + _existingMainQuest);
                        }
                        // Event has 5 columns and adds the TEXT column secondString and the
                        // INTEGER column location to the common rowid, name and isChecked.
                        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(5);
                        _columnsEvent.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsEvent.put("secondString", new TableInfo.Column("secondString", "TEXT", true, 0, null, 1));
                        _columnsEvent.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                        _columnsEvent.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                        final TableInfo _existingEvent = TableInfo.read(db, "Event");
                        if (!_infoEvent.equals(_existingEvent)) {
                            return new RoomOpenHelper.ValidationResult(false, "Event(me.brivoto.checklist_witcher3.db.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                        }
                        // SideQuest has the widest column set, at 7, shared only in size with
                        // Achievement. It has the same columns as Contract plus secondString.
                        final HashMap<String, TableInfo.Column> _columnsSideQuest = new HashMap<String, TableInfo.Column>(7);
                        _columnsSideQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsSideQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsSideQuest.put("secondString", new TableInfo.Column("secondString", "TEXT", true, 0, null, 1));
                        _columnsSideQuest.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                        _columnsSideQuest.put("dlc", new TableInfo.Column("dlc", "INTEGER", true, 0, null, 1));
                        _columnsSideQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsSideQuest.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysSideQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesSideQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoSideQuest = new TableInfo("SideQuest", _columnsSideQuest, _foreignKeysSideQuest, _indicesSideQuest);
                        final TableInfo _existingSideQuest = TableInfo.read(db, "SideQuest");
                        if (!_infoSideQuest.equals(_existingSideQuest)) {
                            return new RoomOpenHelper.ValidationResult(false, "SideQuest(me.brivoto.checklist_witcher3.db.SideQuest).\n Expected:\n" + _infoSideQuest + "\n Found:\n" + _existingSideQuest);
                        }
                        // Contract matches SideQuest except that it has no secondString column, so
                        // its map holds 6 entries.
                        final HashMap<String, TableInfo.Column> _columnsContract = new HashMap<String, TableInfo.Column>(6);
                        _columnsContract.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsContract.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsContract.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                        _columnsContract.put("dlc", new TableInfo.Column("dlc", "INTEGER", true, 0, null, 1));
                        _columnsContract.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsContract.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysContract = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesContract = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoContract = new TableInfo("Contract", _columnsContract, _foreignKeysContract, _indicesContract);
                        final TableInfo _existingContract = TableInfo.read(db, "Contract");
                        if (!_infoContract.equals(_existingContract)) {
                            return new RoomOpenHelper.ValidationResult(false, "Contract(me.brivoto.checklist_witcher3.db.Contract).\n Expected:\n" + _infoContract + "\n Found:\n" + _existingContract);
                        }
                        // TreasureHunt keeps location and level but has no dlc column, unlike
                        // Contract.
                        final HashMap<String, TableInfo.Column> _columnsTreasureHunt = new HashMap<String, TableInfo.Column>(5);
                        _columnsTreasureHunt.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsTreasureHunt.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsTreasureHunt.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                        _columnsTreasureHunt.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsTreasureHunt.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTreasureHunt = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTreasureHunt = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTreasureHunt = new TableInfo("TreasureHunt", _columnsTreasureHunt, _foreignKeysTreasureHunt, _indicesTreasureHunt);
                        final TableInfo _existingTreasureHunt = TableInfo.read(db, "TreasureHunt");
                        if (!_infoTreasureHunt.equals(_existingTreasureHunt)) {
                            return new RoomOpenHelper.ValidationResult(false, "TreasureHunt(me.brivoto.checklist_witcher3.db.TreasureHunt).\n Expected:\n" + _infoTreasureHunt + "\n Found:\n" + _existingTreasureHunt);
                        }
                        // Achievement has 7 columns, including isSecret, which appears in no other
                        // table.
                        final HashMap<String, TableInfo.Column> _columnsAchievement = new HashMap<String, TableInfo.Column>(7);
                        _columnsAchievement.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsAchievement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsAchievement.put("secondString", new TableInfo.Column("secondString", "TEXT", true, 0, null, 1));
                        _columnsAchievement.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsAchievement.put("dlc", new TableInfo.Column("dlc", "INTEGER", true, 0, null, 1));
                        _columnsAchievement.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, 1));
                        _columnsAchievement.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievement = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesAchievement = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoAchievement = new TableInfo("Achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement);
                        final TableInfo _existingAchievement = TableInfo.read(db, "Achievement");
                        if (!_infoAchievement.equals(_existingAchievement)) {
                            return new RoomOpenHelper.ValidationResult(false, "Achievement(me.brivoto.checklist_witcher3.db.Achievement).\n Expected:\n" + _infoAchievement + "\n Found:\n" + _existingAchievement);
                        }
                        // Gear and Gwent hold the same 5 column names in a different order. Since
                        // TableInfo compares columns as a map, each one validates against its own
                        // CREATE statement regardless of order.
                        final HashMap<String, TableInfo.Column> _columnsGear = new HashMap<String, TableInfo.Column>(5);
                        _columnsGear.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsGear.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsGear.put("dlc", new TableInfo.Column("dlc", "INTEGER", true, 0, null, 1));
                        _columnsGear.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsGear.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysGear = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesGear = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoGear = new TableInfo("Gear", _columnsGear, _foreignKeysGear, _indicesGear);
                        final TableInfo _existingGear = TableInfo.read(db, "Gear");
                        if (!_infoGear.equals(_existingGear)) {
                            return new RoomOpenHelper.ValidationResult(false, "Gear(me.brivoto.checklist_witcher3.db.Gear).\n Expected:\n" + _infoGear + "\n Found:\n" + _existingGear);
                        }
                        final HashMap<String, TableInfo.Column> _columnsGwent = new HashMap<String, TableInfo.Column>(5);
                        _columnsGwent.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsGwent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsGwent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsGwent.put("dlc", new TableInfo.Column("dlc", "INTEGER", true, 0, null, 1));
                        _columnsGwent.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysGwent = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesGwent = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoGwent = new TableInfo("Gwent", _columnsGwent, _foreignKeysGwent, _indicesGwent);
                        final TableInfo _existingGwent = TableInfo.read(db, "Gwent");
                        if (!_infoGwent.equals(_existingGwent)) {
                            return new RoomOpenHelper.ValidationResult(false, "Gwent(me.brivoto.checklist_witcher3.db.Gwent).\n Expected:\n" + _infoGwent + "\n Found:\n" + _existingGwent);
                        }
                        // From here on, the expected maps drop location and dlc, matching the
                        // shorter CREATE statements for the BloodWine and HeartsStone tables.
                        final HashMap<String, TableInfo.Column> _columnsBloodWineQuest = new HashMap<String, TableInfo.Column>(3);
                        _columnsBloodWineQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsBloodWineQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsBloodWineQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodWineQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBloodWineQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBloodWineQuest = new TableInfo("BloodWineQuest", _columnsBloodWineQuest, _foreignKeysBloodWineQuest, _indicesBloodWineQuest);
                        final TableInfo _existingBloodWineQuest = TableInfo.read(db, "BloodWineQuest");
                        if (!_infoBloodWineQuest.equals(_existingBloodWineQuest)) {
                            return new RoomOpenHelper.ValidationResult(false, "BloodWineQuest(me.brivoto.checklist_witcher3.db.BloodWineQuest).\n Expected:\n" + _infoBloodWineQuest + "\n Found:\n" + _existingBloodWineQuest);
                        }
                        // BloodWineSideQuest keeps secondString and level, so its map has 5
                        // entries, the same shape as HeartsStoneSideQuest further down.
                        final HashMap<String, TableInfo.Column> _columnsBloodWineSideQuest = new HashMap<String, TableInfo.Column>(5);
                        _columnsBloodWineSideQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsBloodWineSideQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsBloodWineSideQuest.put("secondString", new TableInfo.Column("secondString", "TEXT", true, 0, null, 1));
                        _columnsBloodWineSideQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsBloodWineSideQuest.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodWineSideQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBloodWineSideQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBloodWineSideQuest = new TableInfo("BloodWineSideQuest", _columnsBloodWineSideQuest, _foreignKeysBloodWineSideQuest, _indicesBloodWineSideQuest);
                        final TableInfo _existingBloodWineSideQuest = TableInfo.read(db, "BloodWineSideQuest");
                        if (!_infoBloodWineSideQuest.equals(_existingBloodWineSideQuest)) {
                            return new RoomOpenHelper.ValidationResult(false, "BloodWineSideQuest(me.brivoto.checklist_witcher3.db.BloodWineSideQuest).\n Expected:\n" + _infoBloodWineSideQuest + "\n Found:\n" + _existingBloodWineSideQuest);
                        }
                        // BloodWineContract and BloodWineTreasureHunt share the same four columns:
                        // rowid, name, isChecked and level.
                        final HashMap<String, TableInfo.Column> _columnsBloodWineContract = new HashMap<String, TableInfo.Column>(4);
                        _columnsBloodWineContract.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsBloodWineContract.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsBloodWineContract.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsBloodWineContract.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodWineContract = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBloodWineContract = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBloodWineContract = new TableInfo("BloodWineContract", _columnsBloodWineContract, _foreignKeysBloodWineContract, _indicesBloodWineContract);
                        final TableInfo _existingBloodWineContract = TableInfo.read(db, "BloodWineContract");
                        if (!_infoBloodWineContract.equals(_existingBloodWineContract)) {
                            return new RoomOpenHelper.ValidationResult(false, "BloodWineContract(me.brivoto.checklist_witcher3.db.BloodWineContract).\n Expected:\n" + _infoBloodWineContract + "\n Found:\n" + _existingBloodWineContract);
                        }
                        final HashMap<String, TableInfo.Column> _columnsBloodWineTreasureHunt = new HashMap<String, TableInfo.Column>(4);
                        _columnsBloodWineTreasureHunt.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsBloodWineTreasureHunt.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsBloodWineTreasureHunt.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsBloodWineTreasureHunt.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodWineTreasureHunt = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBloodWineTreasureHunt = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBloodWineTreasureHunt = new TableInfo("BloodWineTreasureHunt", _columnsBloodWineTreasureHunt, _foreignKeysBloodWineTreasureHunt, _indicesBloodWineTreasureHunt);
                        final TableInfo _existingBloodWineTreasureHunt = TableInfo.read(db, "BloodWineTreasureHunt");
                        if (!_infoBloodWineTreasureHunt.equals(_existingBloodWineTreasureHunt)) {
                            return new RoomOpenHelper.ValidationResult(false, "BloodWineTreasureHunt(me.brivoto.checklist_witcher3.db.BloodWineTreasureHunt).\n Expected:\n" + _infoBloodWineTreasureHunt + "\n Found:\n" + _existingBloodWineTreasureHunt);
                        }
                        // HeartsStoneQuest, like BloodWineQuest, has only the three common
                        // columns, so its map is sized 3.
                        final HashMap<String, TableInfo.Column> _columnsHeartsStoneQuest = new HashMap<String, TableInfo.Column>(3);
                        _columnsHeartsStoneQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsHeartsStoneQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsHeartsStoneQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartsStoneQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHeartsStoneQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHeartsStoneQuest = new TableInfo("HeartsStoneQuest", _columnsHeartsStoneQuest, _foreignKeysHeartsStoneQuest, _indicesHeartsStoneQuest);
                        final TableInfo _existingHeartsStoneQuest = TableInfo.read(db, "HeartsStoneQuest");
                        if (!_infoHeartsStoneQuest.equals(_existingHeartsStoneQuest)) {
                            return new RoomOpenHelper.ValidationResult(false, "HeartsStoneQuest(me.brivoto.checklist_witcher3.db.HeartsStoneQuest).\n Expected:\n" + _infoHeartsStoneQuest + "\n Found:\n" + _existingHeartsStoneQuest);
                        }
                        final HashMap<String, TableInfo.Column> _columnsHeartsStoneSideQuest = new HashMap<String, TableInfo.Column>(5);
                        _columnsHeartsStoneSideQuest.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsHeartsStoneSideQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsHeartsStoneSideQuest.put("secondString", new TableInfo.Column("secondString", "TEXT", true, 0, null, 1));
                        _columnsHeartsStoneSideQuest.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsHeartsStoneSideQuest.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartsStoneSideQuest = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHeartsStoneSideQuest = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHeartsStoneSideQuest = new TableInfo("HeartsStoneSideQuest", _columnsHeartsStoneSideQuest, _foreignKeysHeartsStoneSideQuest, _indicesHeartsStoneSideQuest);
                        final TableInfo _existingHeartsStoneSideQuest = TableInfo.read(db, "HeartsStoneSideQuest");
                        if (!_infoHeartsStoneSideQuest.equals(_existingHeartsStoneSideQuest)) {
                            return new RoomOpenHelper.ValidationResult(false, "HeartsStoneSideQuest(me.brivoto.checklist_witcher3.db.HeartsStoneSideQuest).\n Expected:\n" + _infoHeartsStoneSideQuest + "\n Found:\n" + _existingHeartsStoneSideQuest);
                        }
                        // Last of the fifteen tables. Reaching the return below means every table
                        // matched.
                        final HashMap<String, TableInfo.Column> _columnsHeartsStoneTreasureHunt = new HashMap<String, TableInfo.Column>(4);
                        _columnsHeartsStoneTreasureHunt.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                        _columnsHeartsStoneTreasureHunt.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsHeartsStoneTreasureHunt.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                        _columnsHeartsStoneTreasureHunt.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartsStoneTreasureHunt = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHeartsStoneTreasureHunt = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHeartsStoneTreasureHunt = new TableInfo("HeartsStoneTreasureHunt", _columnsHeartsStoneTreasureHunt, _foreignKeysHeartsStoneTreasureHunt, _indicesHeartsStoneTreasureHunt);
                        final TableInfo _existingHeartsStoneTreasureHunt = TableInfo.read(db, "HeartsStoneTreasureHunt");
                        if (!_infoHeartsStoneTreasureHunt.equals(_existingHeartsStoneTreasureHunt)) {
                            return new RoomOpenHelper.ValidationResult(false, "HeartsStoneTreasureHunt(me.brivoto.checklist_witcher3.db.HeartsStoneTreasureHunt).\n Expected:\n" + _infoHeartsStoneTreasureHunt + "\n Found:\n" + _existingHeartsStoneTreasureHunt);
                        }
                        // A true result with no message lets RoomOpenHelper finish opening and
                        // move on to onOpen.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "e5388fd9f46e570b860743f5f95c2cf0", "64fe54736ffcdd6dba750825f6cfeed5");
        // The database name comes from Room's configuration, and a null name gives an in-memory
        // database. noBackupDirectory(false) keeps the file in the ordinary databases directory.
        // The RoomOpenHelper goes in as the callback, which is how creation, migration, validation
        // and onOpen get triggered.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).noBackupDirectory(false).callback(_openCallback)
                .build();
        // The factory supplied through the configuration makes the actual helper. The open itself,
        // and with it all the callback work above, is delayed until a readable or writable
        // database is first requested.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Empties every table in one transaction; the schema and room_master_table stay.
    @Override
    public void clearAllTables() {
        // Room's check rejects calls on the main thread unless the builder allowed main-thread
        // queries, so clearing tables cannot block the UI thread by default.
        super.assertNotMainThread();
        // Getting the writable database may open the file for the first time, which runs creation
        // or migration and validation before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction starts through RoomDatabase rather than directly on _db, so Room's
            // own transaction handling, including invalidation tracking, runs around the deletes.
            super.beginTransaction();
            // These names must match the tables in createAllTables. A table missing from this
            // array would keep its rows after a clear. A name that is here but has no table makes
            // execSQL throw, which rolls back the whole clear.
            for (String _table : new String[]{"MainQuest", "Event", "SideQuest", "Contract", "TreasureHunt", "Achievement", "Gear", "Gwent", "BloodWineQuest", "BloodWineSideQuest", "BloodWineContract", "BloodWineTreasureHunt", "HeartsStoneQuest", "HeartsStoneSideQuest", "HeartsStoneTreasureHunt"}) {
                // A DELETE with no WHERE clause removes every row. The delete order is free
                // because no table has a foreign key to another.
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // This is marked only after all fifteen deletes succeed. If one throws, the flag stays
            // unset and endTransaction rolls everything back, so tables are never left half
            // cleared.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Maps each DAO class to the type converters it needs. WitcherDao gets an empty list because
    // every column is a plain INTEGER or TEXT.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WitcherDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Builds the tracker that onOpen later starts on the live connection.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches exactly the fifteen checklist tables, matching the list in
        // createAllTables. A table missing from this list would not notify observers when its rows
        // change.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MainQuest","Event","SideQuest","Contract","TreasureHunt","Achievement","Gear","Gwent","BloodWineQuest","BloodWineSideQuest","BloodWineContract","BloodWineTreasureHunt","HeartsStoneQuest","HeartsStoneSideQuest","HeartsStoneTreasureHunt");
    }

    // The schema has no automatic migrations, so this returns an empty list and any version change
    // must be handled by migrations added on the builder or by a destructive rebuild.
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    // No AutoMigrationSpec classes are needed, so Room does not require any spec instances from
    // the builder.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Returns the same DAO on every call. The first check skips the lock once _questDao is set.
    @Override
    public WitcherDao getDao() {
        if (_questDao != null) {
            return _questDao;
        } else {
            // Locking on the database object and checking again inside the lock means that two
            // threads that both saw null still construct only one QuestDaoImpl.
            synchronized(this) {
                if(_questDao == null) {
                    // The DAO is given this database so its queries run through the same open
                    // helper and invalidation tracker.
                    _questDao = new QuestDaoImpl(this);
                }
                return _questDao;
            }
        }
    }
}
