package app.quest.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quest.model.CheckedRowId;
import app.quest.model.QuestItem;
import app.quest.model.QuestProgress;
import app.quest.model.SideQuest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;


/**
 * Implements WitcherDao over __db. Suspending methods hand their result to the Continuation.
 * Methods that return Flow run their query again whenever their observed table changes.
 */
@SuppressWarnings("unchecked")
public final class QuestDaoImpl implements WitcherDao {
  /**
   * All inserters and update statements are bound to this database, and every write goes through
   * it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MainQuest> mainQuestInsertionAdapter;

  public final EntityInsertionAdapter<Event> eventInsertionAdapter;

  public final EntityInsertionAdapter<app.quest.dao.SideQuest> sideQuestInsertionAdapter;

  public final EntityInsertionAdapter<Contract> contractInsertionAdapter;

  public final EntityInsertionAdapter<TreasureHunt> treasureHuntInsertionAdapter;

  public final EntityInsertionAdapter<Achievement> achievementInsertionAdapter;

  public final EntityInsertionAdapter<Gear> gearInsertionAdapter;

  public final EntityInsertionAdapter<Gwent> gwentInsertionAdapter;

  public final EntityInsertionAdapter<HeartsStoneQuest> heartsStoneQuestInsertionAdapter;

  public final EntityInsertionAdapter<HeartsStoneSideQuest> heartsStoneSideQuestInsertionAdapter;

  public final EntityInsertionAdapter<HeartsStoneTreasureHunt> heartsStoneTreasureHuntInsertionAdapter;

  public final EntityInsertionAdapter<BloodWineQuest> bloodWineQuestInsertionAdapter;

  public final EntityInsertionAdapter<BloodWineSideQuest> bloodWineSideQuestInsertionAdapter;

  public final EntityInsertionAdapter<BloodWineContract> bloodWineContractInsertionAdapter;

  public final EntityInsertionAdapter<BloodWineTreasureHunt> bloodWineTreasureHuntInsertionAdapter;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement and reuses it between calls.
   * Parameters bound for one call must be cleared or rebound before the next, because a leftover
   * binding would carry into the next execution.
   */
  public final SharedSQLiteStatement mainQuestUpdate;

  public final SharedSQLiteStatement mainQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement mainQuestCheckedByTypeUpdate;

  public final SharedSQLiteStatement mainQuestAllCheckedUpdate;

  public final SharedSQLiteStatement eventUpdate;

  public final SharedSQLiteStatement eventCheckedByIdUpdate;

  public final SharedSQLiteStatement eventCheckedByLocationUpdate;

  public final SharedSQLiteStatement eventAllCheckedUpdate;

  public final SharedSQLiteStatement sideQuestUpdate;

  public final SharedSQLiteStatement sideQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement sideQuestCheckedByLocationUpdate;

  public final SharedSQLiteStatement sideQuestAllCheckedUpdate;

  public final SharedSQLiteStatement contractUpdate;

  public final SharedSQLiteStatement contractCheckedByIdUpdate;

  public final SharedSQLiteStatement contractCheckedByLocationUpdate;

  public final SharedSQLiteStatement contractAllCheckedUpdate;

  public final SharedSQLiteStatement treasureHuntUpdate;

  public final SharedSQLiteStatement treasureHuntCheckedByIdUpdate;

  public final SharedSQLiteStatement treasureHuntCheckedByLocationUpdate;

  public final SharedSQLiteStatement treasureHuntAllCheckedUpdate;

  public final SharedSQLiteStatement achievementUpdate;

  public final SharedSQLiteStatement achievementCheckedByIdUpdate;

  public final SharedSQLiteStatement achievementCheckedByTypeUpdate;

  public final SharedSQLiteStatement achievementAllCheckedUpdate;

  public final SharedSQLiteStatement gearUpdate;

  public final SharedSQLiteStatement gearCheckedByIdUpdate;

  public final SharedSQLiteStatement gearCheckedByTypeUpdate;

  public final SharedSQLiteStatement gearAllCheckedUpdate;

  public final SharedSQLiteStatement gwentUpdate;

  public final SharedSQLiteStatement gwentCheckedByIdUpdate;

  public final SharedSQLiteStatement gwentCheckedByTypeUpdate;

  public final SharedSQLiteStatement gwentAllCheckedUpdate;

  public final SharedSQLiteStatement heartsStoneQuestNameUpdate;

  public final SharedSQLiteStatement heartsStoneQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement heartsStoneQuestAllCheckedUpdate;

  public final SharedSQLiteStatement heartsStoneSideQuestUpdate;

  public final SharedSQLiteStatement heartsStoneSideQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement heartsStoneSideQuestAllCheckedUpdate;

  public final SharedSQLiteStatement heartsStoneTreasureHuntUpdate;

  public final SharedSQLiteStatement heartsStoneTreasureHuntCheckedByIdUpdate;

  public final SharedSQLiteStatement heartsStoneTreasureHuntAllCheckedUpdate;

  public final SharedSQLiteStatement bloodWineQuestNameUpdate;

  public final SharedSQLiteStatement bloodWineQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement bloodWineQuestAllCheckedUpdate;

  public final SharedSQLiteStatement bloodWineSideQuestUpdate;

  public final SharedSQLiteStatement bloodWineSideQuestCheckedByIdUpdate;

  public final SharedSQLiteStatement bloodWineSideQuestAllCheckedUpdate;

  public final SharedSQLiteStatement bloodWineContractUpdate;

  public final SharedSQLiteStatement bloodWineContractCheckedByIdUpdate;

  public final SharedSQLiteStatement bloodWineContractAllCheckedUpdate;

  public final SharedSQLiteStatement bloodWineTreasureHuntUpdate;

  public final SharedSQLiteStatement bloodWineTreasureHuntCheckedByIdUpdate;

  public final SharedSQLiteStatement bloodWineTreasureHuntAllCheckedUpdate;

  /**
   * Every inserter and statement below is built against the one database passed in. Building them
   * here does not touch the schema. Room compiles each SQL string only when the statement is first
   * used, so a mistyped table or column name fails on that first call, not at construction.
   */
  public QuestDaoImpl(RoomDatabase database) {
    this.__db = database;
    // Bind positions are 1-based and must follow the column list in createQuery exactly, not the
    // field order of the entity. Adding or reordering a column means changing both places
    // together.
    this.mainQuestInsertionAdapter = new EntityInsertionAdapter<MainQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, MainQuest value) {
        // The entity id goes straight into rowid. It is bound with bindLong, so it is never NULL,
        // and SQLite never picks a rowid on its own for these inserts. Zero and negative ids are
        // stored as given, and two entities with the same id collide, so the second is ignored.
        statement.bindLong(1, value.rowid);
        // bindString does not take null, so a missing name is written as SQL NULL. Every nullable
        // text column in the inserters below follows the same pattern.
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.type);
        // Booleans are stored as integers, 1 for true and 0 for false. The isChecked=? parameter
        // in the update statements must use the same encoding, or rows set by an update will not
        // compare equal to rows written here.
        statement.bindLong(4, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row whose rowid already exists instead of replacing it.
        // Re-inserting the same list leaves an existing row's isChecked and any edited text as
        // they were. The same clause also silently drops rows that break a NOT NULL or UNIQUE
        // constraint if the schema declares one, so a failed insert raises no error.
        return "INSERT OR IGNORE INTO `MainQuest` (`rowid`,`name`,`type`,`isChecked`) VALUES (?,?,?,?)";
      }
    };
    this.eventInsertionAdapter = new EntityInsertionAdapter<Event>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Event value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.secondString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.secondString);
        }
        // This location value is the key that the CheckedByLocation statements match on. Rows with
        // equal location are checked or unchecked together.
        statement.bindLong(4, value.location);
        statement.bindLong(5, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Event` (`rowid`,`name`,`secondString`,`location`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    this.sideQuestInsertionAdapter = new EntityInsertionAdapter<app.quest.dao.SideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.quest.dao.SideQuest value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.secondString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.secondString);
        }
        statement.bindLong(4, value.location);
        // In SideQuest, isChecked sits between dlc and level, so level is bound last at 7.
        // Contract uses the same tail order with positions shifted by one, because it has no
        // secondString.
        statement.bindLong(5, value.dlc);
        statement.bindLong(6, value.checked ? 1L : 0L);
        statement.bindLong(7, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SideQuest` (`rowid`,`name`,`secondString`,`location`,`dlc`,`isChecked`,`level`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.contractInsertionAdapter = new EntityInsertionAdapter<Contract>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Contract value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.location);
        statement.bindLong(4, value.dlc);
        statement.bindLong(5, value.checked ? 1L : 0L);
        statement.bindLong(6, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Contract` (`rowid`,`name`,`location`,`dlc`,`isChecked`,`level`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.treasureHuntInsertionAdapter = new EntityInsertionAdapter<TreasureHunt>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, TreasureHunt value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.location);
        statement.bindLong(4, value.checked ? 1L : 0L);
        statement.bindLong(5, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TreasureHunt` (`rowid`,`name`,`location`,`isChecked`,`level`) VALUES (?,?,?,?,?)";
      }
    };
    this.achievementInsertionAdapter = new EntityInsertionAdapter<Achievement>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Achievement value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.secondString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.secondString);
        }
        statement.bindLong(4, value.type);
        statement.bindLong(5, value.dlc);
        // isSecret uses the same 1/0 encoding as isChecked. achievementUpdate rewrites it, but
        // insertion is the only place that sets it first.
        statement.bindLong(6, value.isSecret ? 1L : 0L);
        statement.bindLong(7, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Achievement` (`rowid`,`name`,`secondString`,`type`,`dlc`,`isSecret`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.gearInsertionAdapter = new EntityInsertionAdapter<Gear>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Gear value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        // Gear binds dlc at 3 and type at 4, which is the reverse of Gwent, where type is 3 and
        // dlc is 4. Copying one bind body into the other would silently swap the two columns.
        statement.bindLong(3, value.dlc);
        statement.bindLong(4, value.type);
        statement.bindLong(5, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Gear` (`rowid`,`name`,`dlc`,`type`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    this.gwentInsertionAdapter = new EntityInsertionAdapter<Gwent>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Gwent value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        // Here type comes before dlc, matching the Gwent column list. This order is the opposite
        // of Gear's.
        statement.bindLong(3, value.type);
        statement.bindLong(4, value.dlc);
        statement.bindLong(5, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Gwent` (`rowid`,`name`,`type`,`dlc`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    this.heartsStoneQuestInsertionAdapter = new EntityInsertionAdapter<HeartsStoneQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, HeartsStoneQuest value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `HeartsStoneQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)";
      }
    };
    this.heartsStoneSideQuestInsertionAdapter = new EntityInsertionAdapter<HeartsStoneSideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, HeartsStoneSideQuest value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.secondString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.secondString);
        }
        statement.bindLong(4, value.checked ? 1L : 0L);
        statement.bindLong(5, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `HeartsStoneSideQuest` (`rowid`,`name`,`secondString`,`isChecked`,`level`) VALUES (?,?,?,?,?)";
      }
    };
    this.heartsStoneTreasureHuntInsertionAdapter = new EntityInsertionAdapter<HeartsStoneTreasureHunt>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, HeartsStoneTreasureHunt value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.checked ? 1L : 0L);
        statement.bindLong(4, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `HeartsStoneTreasureHunt` (`rowid`,`name`,`isChecked`,`level`) VALUES (?,?,?,?)";
      }
    };
    this.bloodWineQuestInsertionAdapter = new EntityInsertionAdapter<BloodWineQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BloodWineQuest value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.checked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodWineQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)";
      }
    };
    this.bloodWineSideQuestInsertionAdapter = new EntityInsertionAdapter<BloodWineSideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BloodWineSideQuest value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.secondString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.secondString);
        }
        statement.bindLong(4, value.checked ? 1L : 0L);
        statement.bindLong(5, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodWineSideQuest` (`rowid`,`name`,`secondString`,`isChecked`,`level`) VALUES (?,?,?,?,?)";
      }
    };
    this.bloodWineContractInsertionAdapter = new EntityInsertionAdapter<BloodWineContract>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BloodWineContract value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.checked ? 1L : 0L);
        statement.bindLong(4, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodWineContract` (`rowid`,`name`,`isChecked`,`level`) VALUES (?,?,?,?)";
      }
    };
    this.bloodWineTreasureHuntInsertionAdapter = new EntityInsertionAdapter<BloodWineTreasureHunt>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BloodWineTreasureHunt value) {
        statement.bindLong(1, value.rowid);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.checked ? 1L : 0L);
        statement.bindLong(4, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodWineTreasureHunt` (`rowid`,`name`,`isChecked`,`level`) VALUES (?,?,?,?)";
      }
    };
    // This rewrites only the editable columns and never isChecked, so editing an entry keeps its
    // progress. Parameters are name=1, type=2, rowid=3. A rowid with no row changes nothing and
    // does not insert one.
    this.mainQuestUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE MainQuest SET name=?, type=? WHERE rowid=?";
        return query;
      }
    };
    // The flag is parameter 1 and the rowid is parameter 2. Binding them in the order of the
    // statement's name would write the id into isChecked.
    this.mainQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE MainQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    // This changes every MainQuest row with the given type, not just one. A type with no rows
    // matches nothing, and that is not an error.
    this.mainQuestCheckedByTypeUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE MainQuest SET isChecked=? WHERE type=?";
        return query;
      }
    };
    // There is no WHERE clause, so every row in the table gets the bound flag. This is the only
    // way to reset the whole table in one statement.
    this.mainQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE MainQuest SET isChecked=?";
        return query;
      }
    };
    // For Event, parameters are name=1, secondString=2, location=3, rowid=4. isChecked is left
    // alone.
    this.eventUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Event SET name=?, secondString=?, location=? WHERE rowid=?";
        return query;
      }
    };
    this.eventCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Event SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    // This affects all Event rows sharing the location. It is the bulk path that matches the
    // location column written at insert.
    this.eventCheckedByLocationUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Event SET isChecked=? WHERE location=?";
        return query;
      }
    };
    this.eventAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Event SET isChecked=?";
        return query;
      }
    };
    // For SideQuest, parameters are name=1, secondString=2, location=3, dlc=4, level=5, rowid=6.
    // isChecked is not touched.
    this.sideQuestUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE SideQuest SET name=?, secondString=?, location=?, dlc=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.sideQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE SideQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.sideQuestCheckedByLocationUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE SideQuest SET isChecked=? WHERE location=?";
        return query;
      }
    };
    this.sideQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE SideQuest SET isChecked=?";
        return query;
      }
    };
    // For Contract, parameters are name=1, location=2, dlc=3, level=4, rowid=5. isChecked is left
    // unchanged.
    this.contractUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Contract SET name=?, location=?, dlc=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.contractCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Contract SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.contractCheckedByLocationUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Contract SET isChecked=? WHERE location=?";
        return query;
      }
    };
    this.contractAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Contract SET isChecked=?";
        return query;
      }
    };
    // For TreasureHunt, parameters are name=1, location=2, level=3, rowid=4. isChecked is left
    // unchanged.
    this.treasureHuntUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE TreasureHunt SET name=?, location=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.treasureHuntCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE TreasureHunt SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.treasureHuntCheckedByLocationUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE TreasureHunt SET isChecked=? WHERE location=?";
        return query;
      }
    };
    this.treasureHuntAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE TreasureHunt SET isChecked=?";
        return query;
      }
    };
    // For Achievement, parameters are name=1, secondString=2, type=3, dlc=4, isSecret=5, rowid=6.
    // isSecret is rewritten here, but isChecked is not.
    this.achievementUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Achievement SET name=?, secondString=?, type=?, dlc=?, isSecret=? WHERE rowid=?";
        return query;
      }
    };
    this.achievementCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Achievement SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    // This changes every Achievement row with the given type.
    this.achievementCheckedByTypeUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Achievement SET isChecked=? WHERE type=?";
        return query;
      }
    };
    this.achievementAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Achievement SET isChecked=?";
        return query;
      }
    };
    // The SET order here is name, dlc, type, so dlc=2 and type=3, with rowid=4.
    this.gearUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gear SET name=?, dlc=?, type=? WHERE rowid=?";
        return query;
      }
    };
    this.gearCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gear SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    // This changes every Gear row with the given type.
    this.gearCheckedByTypeUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gear SET isChecked=? WHERE type=?";
        return query;
      }
    };
    this.gearAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gear SET isChecked=?";
        return query;
      }
    };
    // The SET order here is name, type, dlc, so type=2 and dlc=3, with rowid=4. This is the
    // reverse of gearUpdate.
    this.gwentUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gwent SET name=?, type=?, dlc=? WHERE rowid=?";
        return query;
      }
    };
    this.gwentCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gwent SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    // This changes every Gwent row with the given type.
    this.gwentCheckedByTypeUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gwent SET isChecked=? WHERE type=?";
        return query;
      }
    };
    this.gwentAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE Gwent SET isChecked=?";
        return query;
      }
    };
    // HeartsStoneQuest has only name and isChecked, so only the name is editable. It has no type
    // or location, so checking works by single rowid or for the whole table only.
    this.heartsStoneQuestNameUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneQuest SET name=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneQuest SET isChecked=?";
        return query;
      }
    };
    // Parameters are name=1, secondString=2, level=3, rowid=4. There is no by-location variant for
    // this table.
    this.heartsStoneSideQuestUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneSideQuest SET name=?, secondString=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneSideQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneSideQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneSideQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneSideQuest SET isChecked=?";
        return query;
      }
    };
    // Parameters are name=1, level=2, rowid=3.
    this.heartsStoneTreasureHuntUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneTreasureHunt SET name=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneTreasureHuntCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneTreasureHunt SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.heartsStoneTreasureHuntAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE HeartsStoneTreasureHunt SET isChecked=?";
        return query;
      }
    };
    // BloodWineQuest mirrors HeartsStoneQuest: name is the only editable column, and checking
    // works by rowid or for all rows.
    this.bloodWineQuestNameUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineQuest SET name=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineQuest SET isChecked=?";
        return query;
      }
    };
    // Parameters are name=1, secondString=2, level=3, rowid=4.
    this.bloodWineSideQuestUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineSideQuest SET name=?, secondString=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineSideQuestCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineSideQuest SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineSideQuestAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineSideQuest SET isChecked=?";
        return query;
      }
    };
    // BloodWineContract stores no location or dlc, unlike Contract, so only name=1 and level=2 are
    // editable, with rowid=3.
    this.bloodWineContractUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineContract SET name=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineContractCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineContract SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineContractAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineContract SET isChecked=?";
        return query;
      }
    };
    // Parameters are name=1, level=2, rowid=3.
    this.bloodWineTreasureHuntUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineTreasureHunt SET name=?, level=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineTreasureHuntCheckedByIdUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineTreasureHunt SET isChecked=? WHERE rowid=?";
        return query;
      }
    };
    this.bloodWineTreasureHuntAllCheckedUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE BloodWineTreasureHunt SET isChecked=?";
        return query;
      }
    };
  }

  /**
   * Returns checked and total counts for Gear rows of one type whose dlc is in the given set.
   */
  @Override
  public Object loadGearProgress(final int type, final int[] dlc,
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
    _statement.bindLong(_argIndex, type);
    // Binding indexes start at 1. Type fills slot 1, so the dlc values fill slots 2 to dlc.length
    // + 1 in array order. Duplicate dlc values do not change what IN matches.
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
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
            _result.completed = _cursor.getInt(0);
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
  public Object getGwentsByName(final String search, final Continuation<? super List<Gwent>> $completion) {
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
    _statement.bindLong(_argIndex, id);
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
  public Object loadContractProgress(final int location, final int[] dlc,
      final Continuation<? super QuestProgress> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE location=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Same argument layout as loadGearProgress: location goes in slot 1, then one slot per dlc
    // entry.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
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
            _result.completed = _cursor.getInt(0);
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
  public Object loadBloodWineTreasureHuntTotalProgress(final Continuation<? super QuestProgress> $completion) {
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
            _result.completed = _cursor.getInt(0);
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
  public Object getBloodWineSideQuestsByName(final String search,
      final Continuation<? super List<BloodWineSideQuest>> $completion) {
    // Search follows the same rules as getGwentsByName: null matches nothing, an empty string matches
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodWineSideQuest>>() {
      @Override
      @NonNull
      public List<BloodWineSideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<BloodWineSideQuest> _result = new ArrayList<BloodWineSideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodWineSideQuest _item;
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
            _item = new BloodWineSideQuest(_tmpId,_tmpName,_tmpSecondString,_tmpIsChecked,_tmpLevel);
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
  public Object loadMainQuestTotalProgress(final Continuation<? super QuestProgress> $completion) {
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
            _result.completed = _cursor.getInt(0);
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
  public Flow<List<SideQuest>> getSideQuestEntriesFlow(final int location, final int[] dlc) {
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
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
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
   * Same as getSideQuestEntriesFlow, except unchecked rows come first.
   */
  @Override
  public Flow<List<SideQuest>> getSortedSideQuestEntriesFlow(final int location,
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
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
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
      final Continuation<? super BloodWineTreasureHunt> $completion) {
    // Yields null when no BloodWineTreasureHunt row has this rowid.
    final String _sql = "SELECT * FROM BloodWineTreasureHunt WHERE rowid=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodWineTreasureHunt>() {
      @Override
      @Nullable
      public BloodWineTreasureHunt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final BloodWineTreasureHunt _result;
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
            _result = new BloodWineTreasureHunt(_tmpId,_tmpName,_tmpIsChecked,_tmpLevel);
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
  public Object getAchievementIdsByChecked(final boolean checked,
      final Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM Achievement WHERE isChecked=? ORDER BY rowid";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0. Only rows storing exactly that value match, and any other
    // nonzero value is never returned for either argument.
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      @NonNull
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty list means no achievement has the requested flag.
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            // Column 0 is the rowid, aliased as r, so reading by position does not depend on the
            // alias.
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
    _statement.bindLong(_argIndex, id);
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
  public Flow<List<QuestItem>> getSortedGwentItemsFlow(final int type, final int[] dlc) {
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
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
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


  @Override
  public Object loadGwentProgress(final int type, final int[] dlcs,
      final Continuation<? super QuestProgress> $completion) {
    // The statement text and the binding loops below must agree: type fills index 1 and the dlc
    // values follow it, so reordering the WHERE terms means renumbering the binds.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE type=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    // Adds the placeholders for the dlc list and closes the statement text
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for type plus one per dlc. For example, dlcs {0, 1, 2} gives 4 arguments: type at 1
    // and the dlcs at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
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
            _result.completed = _tmpValue;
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
    }, $completion);
  }

  @Override
  public Flow<QuestProgress> getGwentProgressFlow(final int type, final int[] dlcs) {
    // This builds the same text and bindings as loadGwentProgress. The difference is that the
    // statement outlives a single read, as described at finalize below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE type=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Gwent is the only table the query reads, and the only table named here.
    return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Gwent"},new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final QuestProgress _result;
          // As in loadGwentProgress, the aggregate always yields one row, so null is normally not
          // returned.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.completed = _tmpValue;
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
  public Flow<List<SideQuest>> getAchievementEntriesFlow(final int type, final int[] dlcs,
                                                            final boolean[] isSecrets) {
    // The constant -1 fills the level column, which SideQuest needs but Achievement rows do not
    // supply here.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Achievement WHERE type=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    // The dlc placeholders go in first, then the list is closed before the isSecret list opens.
    // Binding order must follow this text order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret in (");
    final int _inputSize_1 = isSecrets.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER By name ASC");
    final String _sql = _stringBuilder.toString();
    // For example, with dlcs {0, 1} and isSecrets {false, true}: 1 + 2 + 2 = 5 arguments. Type
    // goes at 1, the dlcs at 2 and 3, and the isSecret flags at 4 and 5.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start right after the last dlc slot, at 2 + dlcs.length.
    _argIndex = 2 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      // Booleans are bound as integers 1 and 0 to match how isSecret is compared in the statement.
      final int _tmp = _item_1 ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Achievement"},new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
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
  public Flow<List<SideQuest>> getSortedAchievementEntriesFlow(final int type, final int[] dlcs,
                                                               final boolean[] isSecrets) {
    // This differs from getAchievementEntriesFlow only in its ORDER BY. The argument layout is
    // the same.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Achievement WHERE type=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret in (");
    final int _inputSize_1 = isSecrets.length;
    // Unchecked rows (0) sort before checked rows (1), and each group is ordered by name.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER By isChecked ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start after type and all dlcs: with 2 dlcs, the first flag goes at index
    // 4.
    _argIndex = 2 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      final int _tmp = _item_1 ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Achievement"},new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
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
  public Flow<QuestProgress> getGearProgressFlow(final int type, final int[] dlcs) {
    // This is the same layout as the Gwent summary, run against the Gear table: type at 1 and the
    // dlcs from 2.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gear WHERE type=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Gear"},new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.completed = _tmpValue;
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
  public Object loadAchievementTotalProgress(final int[] dlcs, final boolean[] isSecrets,
      final Continuation<? super QuestProgress> $completion) {
    // There is no type filter here, so the dlc placeholders start the argument list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE dlc IN (");
    final int _inputSize = dlcs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isSecret IN (");
    final int _inputSize_1 = isSecrets.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No leading type slot. For example, dlcs {0, 1} and isSecrets {false} give 3 arguments: the
    // dlcs at 1 and 2, and the flag at 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dlcs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The isSecret values start at 1 + dlcs.length, one lower than in the queries that also bind
    // type.
    _argIndex = 1 + _inputSize;
    for (boolean _item_1 : isSecrets) {
      final int _tmp = _item_1 ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.completed = _tmpValue;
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
  public Object loadTreasureHuntProgress(final int location,
      final Continuation<? super QuestProgress> $completion) {
    // This filters on one location and binds a single argument at index 1.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt WHERE location=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.completed = _tmpValue;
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
  public Object loadHeartsStoneTreasureHuntTotalProgress(final Continuation<? super QuestProgress> $completion) {
    // There is no WHERE clause, so the statement takes zero arguments and covers every row of the
    // table.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneTreasureHunt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result.completed = _tmpValue;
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
  public Object getBloodWineQuestById(final int id,
      final Continuation<? super BloodWineQuest> $completion) {
    final String _sql = "SELECT * FROM BloodWineQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<BloodWineQuest>() {
      @Override
      public BloodWineQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          // SELECT * is read by column name, so the table's column order does not affect the
          // mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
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
    }, $completion);
  }

  @Override
  public Object getBloodWineSideQuestById(final int id,
      final Continuation<? super BloodWineSideQuest> $completion) {
    final String _sql = "SELECT * FROM BloodWineSideQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<BloodWineSideQuest>() {
      @Override
      public BloodWineSideQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // The level column is read as an int. This code has no null check for it, unlike the
          // string columns.
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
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
    }, $completion);
  }

  @Override
  public Object getBloodWineContractIdsByChecked(final boolean isChecked,
      final Continuation<? super List<CheckedRowId>> $completion) {
    // Rows come back in ascending rowid order, and only the ids of rows whose isChecked equals the
    // given flag are returned.
    final String _sql = "SELECT rowid AS r FROM BloodWineContract WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, so rows with any other stored isChecked value match neither
    // call.
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          // Each id is read from position 0, the only column selected.
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpR);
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
  public Object getHeartsStoneQuestsByName(final String name,
      final Continuation<? super List<HeartsStoneQuest>> $completion) {
    // The argument is wrapped in % on both sides, so it matches anywhere in the name. A % or _
    // inside it also acts as a wildcard.
    final String _sql = "SELECT * FROM HeartsStoneQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null name, NULL is bound. Concatenating with NULL yields NULL, so the LIKE matches no
    // rows and an empty list is returned.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<List<HeartsStoneQuest>>() {
      @Override
      public List<HeartsStoneQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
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
    }, $completion);
  }

  @Override
  public Object getBloodWineContractsByName(final String name,
      final Continuation<? super List<BloodWineContract>> $completion) {
    // This is the same substring match as the HeartsStoneQuest search. Null binds NULL and returns
    // no rows.
    final String _sql = "SELECT * FROM BloodWineContract WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<List<BloodWineContract>>() {
      @Override
      public List<BloodWineContract> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // The level column is read by name together with the other columns, since the query uses
          // SELECT *.
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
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
    }, $completion);
  }

  @Override
  public Object getBloodWineQuestsByName(final String name,
      final Continuation<? super List<BloodWineQuest>> $completion) {
    // This is the same substring match on name. A null argument yields an empty list.
    final String _sql = "SELECT * FROM BloodWineQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<List<BloodWineQuest>>() {
      @Override
      public List<BloodWineQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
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
    }, $completion);
  }

  @Override
  public Object getMainQuestIdsByChecked(final boolean isChecked,
      final Continuation<? super List<CheckedRowId>> $completion) {
    // This is the same id query as for BloodWineContract, but run against MainQuest.
    final String _sql = "SELECT rowid AS r FROM MainQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0. A stored isChecked with any other value is returned for neither
    // flag.
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, _cancellationSignal,new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestDaoImpl.this.__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpR);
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
    public Flow<List<QuestItem>> getSortedGearItemsFlow(final int type, final int[] dlcs) {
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
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        // Gear is the only table this query reads, so it is the only table named for the flow.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Gear"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList<QuestItem>(cursor.getCount());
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
    public Flow<List<QuestItem>> getGearItemsFlow(final int type, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT rowid, name, isChecked, -1 AS level FROM Gear WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Gear"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList<QuestItem>(cursor.getCount());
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
    public Object getBloodWineContractById(final int rowid, final Continuation<? super BloodWineContract> continuation) {
        // Returns the contract with this rowid through the continuation, or null if there is none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BloodWineContract WHERE rowid=?", 1);
        query.bindLong(1, rowid);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<BloodWineContract>() {
            @Override
            public BloodWineContract call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    // SELECT * leaves the column order to the table, so each index is looked up by
                    // name rather than taken by position.
                    final int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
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
    public Object loadGwentTotalProgress(final int[] dlcs, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gwent WHERE dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        int index = 1;
        // This query has no leading type parameter, so its argument count is just the number of
        // dlcs and binding starts at 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 0);
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    // An aggregate query without GROUP BY always returns exactly one row, so the
                    // null branch is only reached if the cursor has none. SUM is NULL when no dlc
                    // matches, while COUNT is 0.
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        // The value column is the count of checked rows and total is the count of
                        // all rows, so value never exceeds total.
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Flow<List<QuestItem>> getContractItemsFlow(final int location, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        // Contract is the table that has a real level column, so it is selected directly.
        sb.append("SELECT rowid, name, isChecked, level FROM Contract WHERE location=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, location);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList<QuestItem>(cursor.getCount());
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
    public Object loadBloodWineContractTotalProgress(final Continuation<? super QuestProgress> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineContract", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Object getBloodWineTreasureHuntIdsByChecked(final boolean isChecked, final Continuation<? super List<CheckedRowId>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid AS r FROM BloodWineTreasureHunt WHERE isChecked=? ORDER BY rowid", 1);
        // isChecked is an integer column, so the flag is bound as 1 or 0 rather than as a boolean.
        query.bindLong(1, isChecked ? 1 : 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<CheckedRowId>>() {
            @Override
            public List<CheckedRowId> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList<CheckedRowId>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is selected, aliased r, so each row becomes one id.
                        list.add(new CheckedRowId(cursor.getInt(0)));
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
    public Object getHeartsStoneSideQuestById(final int rowid, final Continuation<? super HeartsStoneSideQuest> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HeartsStoneSideQuest WHERE rowid=?", 1);
        query.bindLong(1, rowid);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<HeartsStoneSideQuest>() {
            @Override
            public HeartsStoneSideQuest call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondString");
                    final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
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
    public Object getContractsByName(final String name, final Continuation<? super List<Contract>> continuation) {
        // The name is wrapped in % on both sides to match anywhere in the string. Any % or _
        // inside name is not escaped and works as a wildcard too. A null name gives a NULL
        // pattern, which matches no rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contract WHERE name LIKE '%'||?||'%' ORDER BY name ASC", 1);
        if (name == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, name);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<Contract>>() {
            @Override
            public List<Contract> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    final int dlcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dlc");
                    final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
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
    public Object loadAchievementProgress(final int type, final int[] dlcs, final boolean[] secretFlags, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        // isSecret is filtered with IN rather than =, so passing both true and false counts secret
        // and non-secret rows together.
        sb.append(") AND isSecret IN (");
        final int secretsLength = secretFlags.length;
        StringUtil.appendPlaceholders(sb, secretsLength);
        sb.append(")");
        // The total is one type, plus one per dlc, plus one per secret flag. For 2 dlcs and 2
        // flags that is 5: type at 1, dlcs at 2..3, flags at 4..5.
        final int argCount = length + 1 + secretsLength;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), argCount);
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
            query.bindLong(secretIndex, isSecret ? 1 : 0);
            ++secretIndex;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Object loadEventTotalProgress(final Continuation<? super QuestProgress> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Event", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Object loadContractTotalProgress(final int[] dlcs, final Continuation<? super QuestProgress> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 0);
        int index = 1;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Object getHeartsStoneQuestIdsByChecked(final boolean isChecked, final Continuation<? super List<CheckedRowId>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid AS r FROM HeartsStoneQuest WHERE isChecked=? ORDER BY rowid", 1);
        query.bindLong(1, isChecked ? 1 : 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<CheckedRowId>>() {
            @Override
            public List<CheckedRowId> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new CheckedRowId(cursor.getInt(0)));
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
    public Flow<QuestProgress> getContractProgressFlow(final int location, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Contract WHERE location=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 1);
        int index = 2;
        query.bindLong(1, location);
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        // The single aggregate row is mapped to a QuestProgress. Only the Contract table is read,
        // so only that table is named.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "Contract" }, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    QuestProgress questProgress;
                    if (cursor.moveToFirst()) {
                        questProgress = new QuestProgress();
                        questProgress.completed = cursor.getInt(0);
                        questProgress.total = cursor.getInt(1);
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
    public Flow<List<QuestItem>> getGwentItemsFlow(final int type, final int[] dlcs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT rowid, name, isChecked, -1 AS level FROM Gwent WHERE type=");
        sb.append("?");
        sb.append(" AND dlc IN (");
        final int length = dlcs.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER By name ASC");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), length + 1);
        query.bindLong(1, type);
        int index = 2;
        for (final int dlc : dlcs) {
            query.bindLong(index, dlc);
            ++index;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Gwent"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList<QuestItem>(cursor.getCount());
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
  public Object getHeartsStoneTreasureHuntById(final int rowid,
      final Continuation<? super HeartsStoneTreasureHunt> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneTreasureHunt WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HeartsStoneTreasureHunt>() {
      @Override
      public HeartsStoneTreasureHunt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, columns are looked up by name, so the table's column order does not
          // matter here.
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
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
  public Flow<List<SideQuest>> getSortedSideQuestEntriesByLevelFlow(final int location, final int[] dlc) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=").append("?").append(" AND dlc IN (");
    // An empty dlc array leaves the IN list with no placeholders. SQLite accepts an empty IN list,
    // and it matches no row, so the result is an empty list.
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing part of the query
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By isChecked ASC, level ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    // Index 1 belongs to the location placeholder, so the dlc ids take indices 2 onward. For
    // location 3 and dlc {0, 1}, the IN list gets two placeholders, _argCount is 3, 3 goes to
    // index 1, and 0 and 1 go to indices 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object getHeartsStoneQuestById(final int rowid, final Continuation<? super HeartsStoneQuest> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HeartsStoneQuest>() {
      @Override
      public HeartsStoneQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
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
  public Object getGearById(final int rowid, final Continuation<? super Gear> $completion) {
    final String _sql = "SELECT * FROM Gear WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gear>() {
      @Override
      public Gear call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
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
  public Object getTreasureHuntIdsByChecked(boolean isChecked, Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM TreasureHunt WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is compared as exactly 1 or 0. A row holding any other nonzero value reads as
    // checked when mapped to an entity, yet matches neither query.
    _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            // The rowid is aliased r and read by position 0, so renaming the alias does not change
            // the mapping.
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Object getHeartsStoneTreasureHuntsByName(final String term,
      final Continuation<? super List<HeartsStoneTreasureHunt>> $completion) {
    final String _sql = "SELECT * FROM HeartsStoneTreasureHunt WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HeartsStoneTreasureHunt>>() {
      @Override
      public List<HeartsStoneTreasureHunt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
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
  public Object loadHeartsStoneQuestTotalProgress(final Continuation<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneQuest";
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
            _result.completed = _cursor.getInt(0);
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
   * Same progress shape as loadHeartsStoneQuestTotalProgress, counting only MainQuest rows whose type
   * equals the argument. An unknown type gives one row with a NULL sum and a total of 0.
   */
  @Override
  public Object loadMainQuestProgress(final int type,
      final Continuation<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Object getGwentIdsByChecked(boolean isChecked, Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM Gwent WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Object loadSideQuestTotalProgress(final int[] dlc,
      final Continuation<? super QuestProgress> $completion) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE dlc IN (");
    // With an empty dlc array nothing matches. The single aggregate row then holds a NULL sum and
    // a count of 0.
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing bracket
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every placeholder here is a dlc id, so numbering starts at 1. dlc {1, 2, 3} gives three
    // placeholders and _argCount 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
   * Same search rules as getHeartsStoneTreasureHuntsByName: the term matches anywhere in name, % and
   * _ in it act as wildcards, a null term matches nothing, and results are ordered by name.
   */
  @Override
  public Object getTreasureHuntsByName(final String term,
      final Continuation<? super List<TreasureHunt>> $completion) {
    final String _sql = "SELECT * FROM TreasureHunt WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreasureHunt>>() {
      @Override
      public List<TreasureHunt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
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
  public Object getBloodWineSideQuestIdsByChecked(boolean isChecked,
      Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM BloodWineSideQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
   * Same progress shape as loadHeartsStoneQuestTotalProgress, over every BloodWineSideQuest row.
   */
  @Override
  public Object loadBloodWineSideQuestTotalProgress(final Continuation<? super QuestProgress> $completion) {
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineSideQuest";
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
            _result.completed = _cursor.getInt(0);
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
  public Object getHeartsStoneSideQuestIdsByChecked(boolean isChecked,
      Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM HeartsStoneSideQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
   * Same filter as getSortedSideQuestEntriesByLevelFlow, but ordered only by level and name, so checked and
   * unchecked quests are interleaved.
   */
  @Override
  public Flow<List<SideQuest>> getSideQuestEntriesByLevelFlow(final int location,
      final int[] dlc) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name, secondString, isChecked, level FROM SideQuest WHERE location=").append("?").append(" AND dlc IN (");
    final int _inputSize = dlc.length;
    // one placeholder per dlc id, then the closing part of the query
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By level ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    // Same numbering as in getSortedSideQuestEntriesByLevelFlow: location first, then one index per
    // dlc id.
    // A dlc array of length n gives n + 1 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : dlc) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SideQuest> _result = new ArrayList<SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SideQuest _item_1;
            final int _tmpRowid;
            // Positions 0 to 4 follow the explicit select list, as in getSortedSideQuestEntriesByLevelFlow.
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
  public Object getSideQuestIdsByChecked(boolean isChecked,
      Continuation<? super List<CheckedRowId>> $completion) {
    final String _sql = "SELECT rowid AS r FROM SideQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Object getMainQuestsByName(final String nameParam,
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MainQuest>>() {
      @Override
      @NonNull
      public List<MainQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object loadHeartsStoneSideQuestTotalProgress(final Continuation<? super QuestProgress> $completion) {
    // SUM(isChecked) equals the number of checked rows only while isChecked holds 0 or 1. For 3
    // rows with flags 1, 0, 1 the result is value 2, total 3.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneSideQuest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          // An aggregate without GROUP BY always yields exactly one row, so the null branch is not
          // reached by this query. On an empty table SUM is NULL, which getInt reads as 0, and
          // COUNT is 0, giving value 0 of total 0.
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Object getGearsByName(final String nameParam, final Continuation<? super List<Gear>> $completion) {
    final String _sql = "SELECT * FROM Gear WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameParam);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Gear>>() {
      @Override
      @NonNull
      public List<Gear> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object loadSideQuestProgress(final int location, final int[] codes,
      final Continuation<? super QuestProgress> $completion) {
    // Counts SideQuest rows in one location whose dlc is among the given codes. The text is
    // assembled around the placeholders so the number of codes can vary.
    StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE location=").append("?").append(" AND dlc IN (");
    // An empty codes array yields "dlc IN ()", which SQLite accepts as matching nothing. The
    // summary then covers zero rows.
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Object getContractIdsByChecked(final boolean checked,
      final Continuation<? super List<CheckedRowId>> $completion) {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      @NonNull
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty match yields an empty list, never null.
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            // Read by position: column 0 is the sole selected column, the rowid.
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Object getHeartsStoneSideQuestsByName(final String needle,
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HeartsStoneSideQuest>>() {
      @Override
      @NonNull
      public List<HeartsStoneSideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object getBloodWineQuestIdsByChecked(final boolean checked,
      final Continuation<? super List<CheckedRowId>> $completion) {
    // Same pattern as getContractIdsByChecked, against BloodWineQuest.
    final String _sql = "SELECT rowid AS r FROM BloodWineQuest WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      @NonNull
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Flow<QuestProgress> getSideQuestProgressFlow(final int location, final int[] codes) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM SideQuest WHERE location=").append("?").append(" AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SideQuest"}, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Object loadTreasureHuntTotalProgress(final Continuation<? super QuestProgress> $completion) {
    // Same one-row aggregate as the other summaries, taken over every TreasureHunt row with no
    // filter.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            _result.completed = _cursor.getInt(0);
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
  public Object getGearIdsByChecked(final boolean checked, final Continuation<? super List<CheckedRowId>> $completion) {
    // Same pattern as getContractIdsByChecked, against Gear.
    final String _sql = "SELECT rowid AS r FROM Gear WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = checked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      @NonNull
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpId);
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
  public Object getEventsByName(final String nameParam, final Continuation<? super List<Event>> $completion) {
    final String _sql = "SELECT * FROM Event WHERE name LIKE '%'||?||'%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameParam);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      @NonNull
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object loadGearTotalProgress(final int[] dlcCodes,
      final Continuation<? super QuestProgress> $completion) {
    // Gear progress filters on dlc alone, with no location column involved.
    StringBuilder _stringBuilder = new StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Gear WHERE dlc IN (");
    final int _inputSize = dlcCodes.length;
    // Appends one placeholder per code, then the closing text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestProgress>() {
      @Override
      @Nullable
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if (_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Flow<List<QuestItem>> getSortedContractItemsFlow(final int location, final int[] codes) {
    // Rows come back unchecked first, because 0 sorts before 1, and then by name within each
    // group.
    StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name,  isChecked, level FROM Contract WHERE location=").append("?").append(" AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By isChecked ASC, name ASC");
    final String _sql = _stringBuilder.toString();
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
      @Override
      @NonNull
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainQuest>() {
      @Override
      @Nullable
      public MainQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<List<QuestItem>> getSortedContractItemsByLevelFlow(final int location, final int[] codes) {
    // Unchecked rows come first, then rows are ordered by level and by name for equal levels.
    StringBuilder _stringBuilder = new StringBuilder("SELECT rowid, name,  isChecked, level FROM Contract WHERE location=").append("?").append(" AND dlc IN (");
    final int _inputSize = codes.length;
    // Appends one placeholder per code, then the closing text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER By isChecked ASC, level ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding layout as getSortedContractItemsFlow: location first, then one index per code.
    _statement.bindLong(_argIndex, location);
    _argIndex = 2;
    for (int _item : codes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Re-emits on changes to Contract only, like the name-sorted variant above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Contract"}, new Callable<List<QuestItem>>() {
      @Override
      @NonNull
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuestItem> _result = new ArrayList<QuestItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestItem _item;
            final int _tmpId;
            // Positions follow the select list rowid, name, isChecked, level, as in
            // getSortedContractItemsFlow.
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

  @Override
  public Flow<QuestProgress> getAchievementProgressFlow(int type, int[] dlcs, boolean[] secrets) {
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
            _result.completed = _tmpValue;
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
  public Object getHeartsStoneTreasureHuntIdsByChecked(boolean isChecked,
      Continuation<? super List<CheckedRowId>> $completion) {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpR);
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
  public Object getAchievementsByName(String name, Continuation<? super List<Achievement>> $completion) {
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
  public Object getSideQuestsByName(String name, Continuation<? super List<app.quest.dao.SideQuest>> $completion) {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<app.quest.dao.SideQuest>>() {
      @Override
      public List<app.quest.dao.SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final List<app.quest.dao.SideQuest> _result = new ArrayList<app.quest.dao.SideQuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final app.quest.dao.SideQuest _item;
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
            _item = new app.quest.dao.SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpDlc,_tmpIsChecked,_tmpLevel);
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
  public Flow<List<QuestItem>> getContractItemsByLevelFlow(int location, int[] dlcs) {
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
  public Object loadEventProgress(int location, Continuation<? super QuestProgress> $completion) {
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
            _result.completed = _tmpValue;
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
  public Object getSideQuestById(int id, Continuation<? super app.quest.dao.SideQuest> $completion) {
    // rowid is unique, so at most one row comes back and only the first is read. An id with no row
    // gives null.
    final String _sql = "SELECT * FROM SideQuest WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<app.quest.dao.SideQuest>() {
      @Override
      public app.quest.dao.SideQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, "secondString");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDlc = CursorUtil.getColumnIndexOrThrow(_cursor, "dlc");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final app.quest.dao.SideQuest _result;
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
            _result = new app.quest.dao.SideQuest(_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpDlc,_tmpIsChecked,_tmpLevel);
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
  public Object getBloodWineTreasureHuntsByName(String name,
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
  public Object loadBloodWineQuestTotalProgress(Continuation<? super QuestProgress> $completion) {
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
            _result.completed = _tmpValue;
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
  public Object getEventIdsByChecked(boolean isChecked,
      Continuation<? super List<CheckedRowId>> $completion) {
    // This mirrors the treasure hunt id query, but over Event. Ids are ascending and wrapped in
    // CheckedRowId.
    final String _sql = "SELECT rowid AS r FROM Event WHERE isChecked=? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckedRowId>>() {
      @Override
      public List<CheckedRowId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckedRowId> _result = new ArrayList<CheckedRowId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckedRowId _item;
            final int _tmpR;
            _tmpR = _cursor.getInt(0);
            _item = new CheckedRowId(_tmpR);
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

    @Override
    public Object upsertGwent(final Gwent gwent, Continuation<? super Unit> continuation) {
        // The insert runs inside one suspending transaction, so a failure part way through leaves
        // none of its rows written.
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertGwent(QuestDaoImpl.this, gwent, __cont), continuation);
    }

    @Override
    public Object updateTreasureHunt(final int id, final String name, final int location, final int level, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction dispatcher. The explicit begin and
        // end below still wrap the single statement.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments must be bound in the order of the statement's placeholders: name at 1,
                // location at 2, level at 3, and id last at 4.
                SupportSQLiteStatement statement = QuestDaoImpl.this.treasureHuntUpdate.acquire();
                // A null name is bound as SQL NULL rather than as a string.
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                statement.bindLong(2, location);
                statement.bindLong(3, level);
                statement.bindLong(4, id);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    // The affected-row count is discarded. If no row matches, the call still
                    // completes normally.
                    statement.executeUpdateDelete();
                    // This is only reached if the update did not throw. Otherwise endTransaction
                    // rolls back and the exception propagates to the caller.
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is handed back to the shared
                    // pool.
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.treasureHuntUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getSortedBloodWineContractItemsFlow() {
        // The query is acquired and bound once here and reused by every re-run of the callable. It
        // is released only in finalize, when the callable is garbage-collected, not when
        // collection of the Flow stops.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By isChecked ASC, name ASC", 0);
        // false means reads are not wrapped in a transaction. The Flow emits again whenever Room
        // marks BloodWineContract as changed.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                // The cursor is not cancellable (null signal). It is closed in finally even if
                // building a row throws.
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the SELECT list order (rowid, name,
                        // isChecked, level) must match these indices. isChecked is stored as an
                        // integer, and any non-zero value maps to true.
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Object upsertBloodWineContract(final BloodWineContract bloodWineContract, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertBloodWineContract(QuestDaoImpl.this, bloodWineContract, __cont), continuation);
    }

    @Override
    public Object setAllBloodWineTreasureHuntsChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineTreasureHuntAllCheckedUpdate.acquire();
                // Booleans are stored as 1 or 0, matching the != 0 test used when reading.
                statement.bindLong(1, checked ? 1 : 0);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineTreasureHuntAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getBloodWineContractItemsFlow() {
        // Rows are ordered by name only, unlike the list above, which puts isChecked 0 rows first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Flow<List<QuestItem>> getBloodWineTreasureHuntItemsFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Object upsertTreasureHunt(final TreasureHunt treasureHunt, Continuation<? super Unit> continuation) {
        // The treasure hunt is written inside one suspending transaction, with all-or-nothing
        // effect.
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertTreasureHunt(QuestDaoImpl.this, treasureHunt, __cont), continuation);
    }

    @Override
    public Flow<List<QuestItem>> getBloodWineQuestItemsFlow() {
        // This table is read without a level column. The constant -1 fills column 3 so QuestItem
        // gets the same shape as the other lists.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM BloodWineQuest ORDER By rowid ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BloodWineQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Object setEventCheckedByGroup(final int group, final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.eventCheckedByLocationUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                // checked goes to placeholder 1 and group to placeholder 2.
                statement.bindLong(2, group);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.eventCheckedByLocationUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getHeartsStoneQuestItemsFlow() {
        // Ordering by rowid ASC keeps rows in rowid sequence rather than by name or checked state.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM HeartsStoneQuest ORDER By rowid ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Flow<List<SideQuest>> getSortedEventEntriesFlow(final int location) {
        // The location is bound once when the Flow is created, so it stays fixed for this Flow's
        // life. A different location needs a new call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Event WHERE location=? ORDER By isChecked ASC, name ASC", 1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Event"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // SideQuest takes five columns: rowid, name, secondString, isChecked,
                        // level. Both text columns may be NULL and map to null.
                        list.add(new SideQuest(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(4)));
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
    public Flow<List<SideQuest>> getHeartsStoneSideQuestEntriesFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new SideQuest(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(4)));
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
    public Flow<List<QuestItem>> getHeartsStoneTreasureHuntItemsByLevelFlow() {
        // Sorted by level first, then name within each level. For example, levels 1, 1, 2 come out
        // as the two level-1 rows in name order, then the level-2 row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By level ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Object setAllBloodWineContractsChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineContractAllCheckedUpdate.acquire();
                // A single bound flag with no id, so whatever rows the shared statement targets
                // all receive the same value.
                statement.bindLong(1, checked ? 1 : 0);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineContractAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateSideQuest(final int id, final String name, final String secondString, final int location, final int dlc, final int level, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Six arguments in placeholder order: name, secondString, location, dlc,
                // level, and id last.
                SupportSQLiteStatement statement = QuestDaoImpl.this.sideQuestUpdate.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                // secondString follows the same null rule as name.
                if (secondString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondString);
                }
                statement.bindLong(3, location);
                statement.bindLong(4, dlc);
                statement.bindLong(5, level);
                statement.bindLong(6, id);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.sideQuestUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<SideQuest>> getSortedBloodWineSideQuestEntriesFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By isChecked ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
            @Override
            public List<SideQuest> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new SideQuest(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(4)));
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
    public Flow<List<QuestItem>> getSortedMainQuestItemsFlow(final int type) {
        // type is fixed at Flow creation. Unchecked rows come first, each group in rowid order.
        // level is the constant -1 because MainQuest is not read for one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM MainQuest WHERE type=? ORDER By isChecked ASC, rowid ASC", 1);
        query.bindLong(1, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"MainQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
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
    public Object setAllBloodWineQuestsChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineQuestAllCheckedUpdate.acquire();
                // One flag for the whole statement. No id is bound, so this is not a per-row
                // update.
                statement.bindLong(1, checked ? 1 : 0);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineQuestAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateHeartsStoneQuest(final int id, final String name, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Only two placeholders: name at 1 and id at 2.
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneQuestNameUpdate.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                statement.bindLong(2, id);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.heartsStoneQuestNameUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllHeartsStoneQuestsChecked(final boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneQuestAllCheckedUpdate.acquire();
                // The flag is bound as 1 or 0, as elsewhere in this class.
                statement.bindLong(1, checked ? 1 : 0);
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.heartsStoneQuestAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertBloodWineSideQuest(final BloodWineSideQuest bloodWineSideQuest, Continuation<? super Unit> continuation) {
        // The side quest is written in one suspending transaction, so a failure writes nothing.
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertBloodWineSideQuest(QuestDaoImpl.this, bloodWineSideQuest, __cont), continuation);
    }

    @Override
    public Object setContractChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = contractCheckedByIdUpdate.acquire();
                // The flag is bound as 1 or 0, which the readers turn back into a boolean with !=
                // 0. It is always argument 1.
                _stmt.bindLong(1, checked ? 1L : 0L);
                // The id goes in as argument 2, so the statement's id placeholder must come after
                // its flag placeholder.
                _stmt.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // setTransactionSuccessful() sits after executeUpdateDelete() inside the try, so
                    // it is reached only when the update returned without throwing. endTransaction()
                    // in the finally runs on both paths, before the statement slot is freed.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The slot is cleared only if the statement taken above is still the one the
                    // holder caches. A different object is left alone.
                    contractCheckedByIdUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllBloodWineSideQuestsChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = bloodWineSideQuestAllCheckedUpdate.acquire();
                // Only the flag is bound and there is no id, so which rows change is decided by
                // the statement alone.
                _stmt.bindLong(1, checked ? 1L : 0L);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    bloodWineSideQuestAllCheckedUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateGear(final int rowid, final String name, final int dlc,
            final int type, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = gearUpdate.acquire();
                // A null name takes the bindNull path, so bindString is never handed null.
                if (name == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, name);
                }
                _stmt.bindLong(2, dlc);
                _stmt.bindLong(3, type);
                // The row id is bound last, at index 4, after name, dlc and type. The
                // statement's row-id placeholder must be its final one.
                _stmt.bindLong(4, rowid);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    gearUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setBloodWineQuestChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = bloodWineQuestCheckedByIdUpdate.acquire();
                // The binding order is the same as in setContractChecked: flag first, id
                // second.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    bloodWineQuestCheckedByIdUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getBloodWineContractItemsByLevelFlow() {
        // Rows come back by level, with ties broken by name. The four columns must stay in this
        // order because the cursor indexes below are fixed positions, not looked up by name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By level ASC, name ASC", 0);
        // Keep this table list in step with the FROM clause, since it names what the returned Flow
        // observes.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public Object upsertMainQuest(final MainQuest mainQuest, Continuation<? super Unit> continuation) {
        // Unlike the single-statement writes, the whole write is handed to
        // RoomDatabaseKt.withTransaction as one block, with no binding done here.
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertMainQuest(QuestDaoImpl.this, mainQuest, __cont), continuation);
    }

    @Override
    public Object updateHeartsStoneSideQuest(final int rowid, final String name, final String secondString,
            final int level, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = heartsStoneSideQuestUpdate.acquire();
                // Each string argument is checked separately. A null name or a null secondString takes the
                // bindNull path for its own index only.
                if (name == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, name);
                }
                if (secondString == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, secondString);
                }
                _stmt.bindLong(3, level);
                // As in updateGear, the row id is the last argument, after the two strings and the
                // level.
                _stmt.bindLong(4, rowid);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    heartsStoneSideQuestUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getSortedBloodWineContractItemsByLevelFlow() {
        // isChecked ASC puts unchecked (0) rows ahead of checked (1) rows. Within each group the
        // order is the same as in getBloodWineContractItemsByLevelFlow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineContract ORDER By isChecked ASC, level ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"BloodWineContract"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public Object setAllAchievementsChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = achievementAllCheckedUpdate.acquire();
                // Only the flag is bound, so the statement itself determines the rows it touches.
                _stmt.bindLong(1, checked ? 1L : 0L);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    achievementAllCheckedUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<QuestProgress> getBloodWineTreasureHuntProgressFlow() {
        // Without a GROUP BY this aggregate yields exactly one row even when the table is empty,
        // so moveToFirst succeeds and the null result is left for a cursor with no rows at all. On
        // an empty table SUM gives NULL while COUNT gives 0. With three rows of which two are
        // checked, value is 2 and total is 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineTreasureHunt", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"BloodWineTreasureHunt"}, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = 0;
                    final int _cursorIndexOfTotal = 1;
                    final QuestProgress _result;
                    // moveToFirst positions on the single aggregate row before both columns are
                    // read.
                    if (_cursor.moveToFirst()) {
                        _result = new QuestProgress();
                        _result.completed = _cursor.getInt(_cursorIndexOfValue);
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
    public Flow<List<QuestItem>> getSortedBloodWineQuestItemsFlow() {
        // This query selects no level from BloodWineQuest, so the constant -1 fills the fourth
        // column and every item gets level -1. That keeps the column layout shared with the
        // contract lists. Unchecked rows (0) come before checked rows, then rows follow in rowid
        // order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM BloodWineQuest ORDER By isChecked ASC, rowid ASC", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"BloodWineQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public Object setGearChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = gearCheckedByIdUpdate.acquire();
                // The flag is argument 1 and the id argument 2, in the same order as the other
                // per-row setters.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    gearCheckedByIdUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAchievementChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = achievementCheckedByIdUpdate.acquire();
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    achievementCheckedByIdUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getSortedHeartsStoneQuestItemsFlow() {
        // As in getSortedBloodWineQuestItemsFlow, -1 stands in for the level so the four-column layout and index mapping
        // still apply. Unchecked rows come first, then rows follow in rowid order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM HeartsStoneQuest ORDER By isChecked ASC, rowid ASC", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"HeartsStoneQuest"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public Object setHeartsStoneTreasureHuntChecked(final int id, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = heartsStoneTreasureHuntCheckedByIdUpdate.acquire();
                // The flag is argument 1 and the id argument 2.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    heartsStoneTreasureHuntCheckedByIdUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getTreasureHuntItemsFlow(final int location) {
        // The location is bound once, before the Flow exists. Every re-run of the query uses this
        // same statement, so a Flow keeps reporting the location it was created with, and another
        // location needs another call. The 1 passed to acquire matches the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By name ASC", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, location);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"TreasureHunt"}, new Callable<List<QuestItem>>() {
            @Override
            public List<QuestItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public Object setSideQuestCheckedByGroup(final int group, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = sideQuestCheckedByLocationUpdate.acquire();
                // The flag is argument 1 and the group argument 2.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    sideQuestCheckedByLocationUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setGwentCheckedByGroup(final int group, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = gwentCheckedByTypeUpdate.acquire();
                // The flag is argument 1 and the group argument 2.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    gwentCheckedByTypeUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllMainQuestsChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = mainQuestAllCheckedUpdate.acquire();
                // Only one argument is bound and there is no id, so the statement alone decides
                // which rows take the value.
                _stmt.bindLong(1, checked ? 1L : 0L);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    mainQuestAllCheckedUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllContractsChecked(final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = contractAllCheckedUpdate.acquire();
                // Only the flag is bound, so no single row is targeted by an argument.
                _stmt.bindLong(1, checked ? 1L : 0L);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    contractAllCheckedUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setMainQuestCheckedByGroup(final int group, final boolean checked,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = mainQuestCheckedByTypeUpdate.acquire();
                // The boolean is bound as 1 or 0 at index 1, with the group at index 2.
                _stmt.bindLong(1, checked ? 1L : 0L);
                _stmt.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    mainQuestCheckedByTypeUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertHeartsStoneSideQuest(final HeartsStoneSideQuest quest,
            Continuation<? super Unit> continuation) {
        // The entity is passed whole to the block, and nothing is bound in this method.
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertHeartsStoneSideQuest(QuestDaoImpl.this, quest, __cont), continuation);
    }

    @Override
    public Object upsertHeartsStoneTreasureHunt(final HeartsStoneTreasureHunt hunt,
            Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertHeartsStoneTreasureHunt(QuestDaoImpl.this, hunt, __cont), continuation);
    }

    @Override
    public Flow<QuestProgress> getBloodWineContractProgressFlow() {
        // This aggregate also has no GROUP BY, so it returns one row for an empty table as well.
        // SUM(isChecked) counts checked rows only while the flag holds 0 or 1, which is all the
        // writes here store. For example, five contracts with one checked give value 1 and total
        // 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineContract", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"BloodWineContract"}, new Callable<QuestProgress>() {
            @Override
            public QuestProgress call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = 0;
                    final int _cursorIndexOfTotal = 1;
                    final QuestProgress _result;
                    if (_cursor.moveToFirst()) {
                        _result = new QuestProgress();
                        _result.completed = _cursor.getInt(_cursorIndexOfValue);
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
  public Flow<QuestProgress> getBloodWineQuestProgressFlow() {
    // An aggregate always yields exactly one row, even on an empty table. On an empty table SUM
    // gives NULL, which a SQLite-backed cursor reads as 0, and COUNT gives 0. For example, 5 rows
    // with 2 checked give value 2 and total 5.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineQuest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the same table as the FROM clause. Keep the two in step if the query
    // changes tables.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineQuest"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        // The cursor is closed in the finally, so a failure while reading a row still closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          // Since the aggregate always returns a row, the null branch is reached only if the
          // cursor comes back empty. Callers must still accept null.
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Flow<QuestProgress> getHeartsStoneTreasureHuntProgressFlow() {
    // Counts rows of HeartsStoneTreasureHunt. value is the number of rows with nonzero isChecked
    // only when isChecked holds 0 or 1.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneTreasureHunt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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
  public Flow<List<QuestItem>> getSortedBloodWineTreasureHuntItemsByLevelFlow() {
    // isChecked ASC lists unchecked (0) rows before checked ones. Ties fall back to level, then
    // name.
    final String _sql = "SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By isChecked ASC, level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object updateContract(final int id, final String name, final int location,
      final int dlc, final int level, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = contractUpdate.acquire();
        // Positions are 1-based and must match the parameter order of the statement from
        // contractUpdate: name 1, location 2, dlc 3, level 4, and id last at
        // 5.
        int _argIndex = 1;
        // A null name goes to bindNull and is never handed to bindString.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, location);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, dlc);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, level);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        // Both calls come before the try, so if either throws, neither executeUpdateDelete() nor
        // the endTransaction() in the finally runs.
        __db.assertNotMainThread();
        __db.beginTransaction();
        // setTransactionSuccessful() sits after executeUpdateDelete() inside the try, so it runs
        // only when the update returns normally. endTransaction() in the finally runs either way,
        // including when executeUpdateDelete() throws.
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          contractUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBloodWineQuest(final int id, final String questName,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // questName is bound at 1 and id at 2. A null questName goes to bindNull, not bindString.
        final SupportSQLiteStatement _stmt = bloodWineQuestNameUpdate.acquire();
        int _argIndex = 1;
        if (questName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, questName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          bloodWineQuestNameUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SideQuest>> getHeartsStoneSideQuestEntriesByLevelFlow() {
    // Unlike getSortedHeartsStoneSideQuestEntriesByLevelFlow, this order ignores isChecked, so checked and
    // unchecked rows are mixed by level, then name.
    final String _sql = "SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        // name and secondString may each be NULL and reach SideQuest as null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object setMainQuestChecked(final int id, final boolean checked,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = mainQuestCheckedByIdUpdate.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0. Keeping to these two values is what lets
        // SUM(isChecked) in the progress queries equal the checked count.
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Bound second, after the checked value.
        _stmt.bindLong(_argIndex, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          mainQuestCheckedByIdUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setBloodWineSideQuestChecked(final int id, final boolean checked,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The checked value is bound at 1 and id at 2.
        final SupportSQLiteStatement _stmt = bloodWineSideQuestCheckedByIdUpdate.acquire();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          bloodWineSideQuestCheckedByIdUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SideQuest>> getSortedHeartsStoneSideQuestEntriesByLevelFlow() {
    final String _sql = "SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By isChecked ASC, level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<List<SideQuest>> getBloodWineSideQuestEntriesFlow() {
    // Ordered by name alone. level is still read into each item but does not affect the order.
    final String _sql = "SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<List<QuestItem>> getHeartsStoneTreasureHuntItemsFlow() {
    // Ordered by name only, so checked state and level do not group the rows.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<List<QuestItem>> getBloodWineTreasureHuntItemsByLevelFlow() {
    // Ordered by level, then name. isChecked is read but does not affect the order.
    final String _sql = "SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<List<SideQuest>> getSortedBloodWineSideQuestEntriesByLevelFlow() {
    // Same columns as getBloodWineSideQuestEntriesFlow, but unchecked rows come first, then level, then
    // name.
    final String _sql = "SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By isChecked ASC, level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineSideQuest"}, new Callable<List<SideQuest>>() {
      @Override
      public List<SideQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object updateMainQuest(final int questId, final String questName, final int type,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Positions are questName 1, type 2 and questId 3. A null questName goes to bindNull.
        final SupportSQLiteStatement _stmt = mainQuestUpdate.acquire();
        int _argIndex = 1;
        if (questName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, questName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, questId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          mainQuestUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertEvent(final Event event,
      Continuation<? super Unit> $completion) {
    // The same withTransaction path as upsertAchievement, each running its own WitcherDao
    // default.
    return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertEvent(QuestDaoImpl.this, event, __cont), $completion);
  }

  @Override
  public Object setAllSideQuestsChecked(final boolean checked, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only one value is bound and no row id is passed.
        final SupportSQLiteStatement _stmt = sideQuestAllCheckedUpdate.acquire();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          sideQuestAllCheckedUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setHeartsStoneQuestChecked(final int id, final boolean checked,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The checked value is bound at 1 and id at 2.
        final SupportSQLiteStatement _stmt = heartsStoneQuestCheckedByIdUpdate.acquire();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          heartsStoneQuestCheckedByIdUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<QuestItem>> getSortedHeartsStoneTreasureHuntItemsFlow() {
    // Unlike getSortedHeartsStoneTreasureHuntItemsByLevelFlow, level is not part of this order. Rows with equal
    // isChecked sort by name only.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By isChecked ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object upsertAchievement(final Achievement achievementEntry,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertAchievement(QuestDaoImpl.this, achievementEntry, __cont), $completion);
  }

  @Override
  public Flow<List<QuestItem>> getSortedHeartsStoneTreasureHuntItemsByLevelFlow() {
    // Unchecked rows come first, then level, then name, the same order used for
    // BloodWineTreasureHunt in getSortedBloodWineTreasureHuntItemsByLevelFlow.
    final String _sql = "SELECT rowid, name, isChecked, level FROM HeartsStoneTreasureHunt ORDER By isChecked ASC, level ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HeartsStoneTreasureHunt"}, new Callable<List<QuestItem>>() {
      @Override
      public List<QuestItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Flow<QuestProgress> getBloodWineSideQuestProgressFlow() {
    // Same aggregate as the other progress queries. An empty BloodWineSideQuest gives value 0 and
    // total 0, not null.
    final String _sql = "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM BloodWineSideQuest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BloodWineSideQuest"}, new Callable<QuestProgress>() {
      @Override
      public QuestProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestProgress _result;
          if(_cursor.moveToFirst()) {
            _result = new QuestProgress();
            _result.completed = _cursor.getInt(0);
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

    /**
     * Sets the checked flag of the gear rows of one type. The flag goes to index 1 and the type to index 2, so
     * changing the bind order means changing the placeholder order in the held statement to match.
     */
    @Override
    public Object setGearCheckedByGroup(int group, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.gearCheckedByTypeUpdate.acquire();
                // Booleans are stored as 1 or 0, which are the values the readers compare against
                // zero.
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // setTransactionSuccessful() is reached only when executeUpdateDelete() returns
                    // normally. If it throws, the commit is skipped and control goes to finally.
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // This call sits in finally, so it follows beginTransaction() on every path,
                    // whether executeUpdateDelete() succeeds or throws.
                    QuestDaoImpl.this.__db.endTransaction();
                    // Hand the shared statement back so it can be reused.
                    // Only the holder's own cached instance is handed back. Any other statement
                    // instance is left untouched.
                    QuestDaoImpl.this.gearCheckedByTypeUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Uses the same flow as setGearCheckedByGroup for the contract rows of one location: the flag at
     * index 1, the location at index 2.
     */
    @Override
    public Object setContractCheckedByGroup(int group, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.contractCheckedByLocationUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.contractCheckedByLocationUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Emits overall HeartsStoneQuest progress. value is the sum of the isChecked flags and total
     * is the row count. For example, three rows flagged 1, 0, 1 give value 2 and total 3.
     */
    @Override
    public Flow<QuestProgress> getHeartsStoneQuestProgressFlow() {
        // There are no placeholders, so the query is created with 0 arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneQuest", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                QuestProgress progress = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    // An aggregate without GROUP BY always returns exactly one row, so moveToFirst
                    // succeeds even on an empty table and progress is then set. On an empty table
                    // SUM yields NULL while COUNT yields 0. The value column is read with getInt
                    // and is not checked with isNull first.
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.completed = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            // The query is captured once and reused by every run of call(). It is released only
            // here, when this callable is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Binds only the flag at index 1. No row id is bound, unlike the single-row setters.
     */
    @Override
    public Object setAllHeartsStoneSideQuestsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneSideQuestAllCheckedUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.heartsStoneSideQuestAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Uses the same flow for one event row: the flag at index 1, the id at index 2.
     */
    @Override
    public Object setEventChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.eventCheckedByIdUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.eventCheckedByIdUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Calculates progress the same way as getHeartsStoneQuestProgressFlow, restricted to TreasureHunt rows
     * at one location. A location with no rows still yields one row, with value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getTreasureHuntProgressFlow(int location) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM TreasureHunt WHERE location=?",
                1);
        // The location is bound once, before the Flow is built, so every rerun of the callable
        // uses this same location.
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"TreasureHunt"}, new Callable() {
            @Override
            public Object call() throws Exception {
                QuestProgress progress = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.completed = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the treasure hunts at one location. Unchecked rows come first, then rows are ordered
     * by level, then by name.
     */
    @Override
    public Flow<List<QuestItem>> getSortedTreasureHuntItemsByLevelFlow(int location) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By isChecked ASC, level ASC, name ASC",
                1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"TreasureHunt"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                ArrayList list;
                try {
                    // The list is pre-sized to the cursor's row count, so adding each row never
                    // grows it.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        // The flag starts true and is cleared only when the column is exactly 0,
                        // so any nonzero value, such as 2, reads as checked.
                        boolean checked = true;
                        // A NULL name is carried through as null instead of being read with
                        // getString.
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (cursor.getInt(2) == 0) {
                            checked = false;
                        }
                        int level = cursor.getInt(3);
                        list.add(new QuestItem(rowid, name, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Updates one blood wine side quest. The binding order is name at 1, secondString at 2, level
     * at 3 and id at 4. A null string is bound
     * with bindNull rather than bindString, so bindString never receives null.
     */
    @Override
    public Object updateBloodWineSideQuest(int id, String name, String secondString, int level, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineSideQuestUpdate.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                if (secondString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondString);
                }
                statement.bindLong(3, level);
                statement.bindLong(4, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineSideQuestUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Works like updateBloodWineSideQuest without the second string: name at 1, level at 2, id at
     * 3. A null name goes through bindNull.
     */
    @Override
    public Object updateBloodWineContract(int id, String name, int level, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineContractUpdate.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                statement.bindLong(2, level);
                statement.bindLong(3, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineContractUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Binds only the flag. No id is bound, unlike setSideQuestChecked.
     */
    @Override
    public Object setAllGearChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.gearAllCheckedUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.gearAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Sets the flag at 1 and the achievement type at 2, in the same flow as setGearCheckedByGroup.
     */
    @Override
    public Object setAchievementCheckedByGroup(int group, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.achievementCheckedByTypeUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, group);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.achievementCheckedByTypeUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Reports the progress of the main quests of one type. For example, five quests of that type
     * with two checked give value 2 and total 5. When no rows match, the single result row has
     * value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getMainQuestProgressFlow(int type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest WHERE type=?", 1);
        query.bindLong(1, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"MainQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                QuestProgress progress = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.completed = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Runs the insert-then-update default of upsertContract inside RoomDatabaseKt.withTransaction
     * rather than through a statement holder. upsertBloodWineQuest does the same.
     */
    @Override
    public Object upsertContract(final Contract contract, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertContract(QuestDaoImpl.this, contract, __cont), continuation);
    }

    /**
     * Uses the same path as upsertContract.
     */
    @Override
    public Object upsertBloodWineQuest(final BloodWineQuest quest, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertBloodWineQuest(QuestDaoImpl.this, quest, __cont), continuation);
    }

    /**
     * Binds the same values in the same order as updateBloodWineContract: name at 1, level at 2,
     * id at 3. A null name goes through bindNull.
     */
    @Override
    public Object updateBloodWineTreasureHunt(int id, String name, int level, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineTreasureHuntUpdate.acquire();
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                statement.bindLong(2, level);
                statement.bindLong(3, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.bloodWineTreasureHuntUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Sets the flag at 1 and the treasure hunt id at 2.
     */
    @Override
    public Object setTreasureHuntChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.treasureHuntCheckedByIdUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.treasureHuntCheckedByIdUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Lists the main quests of one type in rowid order. The query supplies level as the constant
     * -1, so every QuestItem built here carries level -1.
     */
    @Override
    public Flow<List<QuestItem>> getMainQuestItemsFlow(int type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, -1 AS level FROM MainQuest WHERE type=? ORDER By rowid ASC",
                1);
        query.bindLong(1, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"MainQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        boolean checked = true;
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (cursor.getInt(2) == 0) {
                            checked = false;
                        }
                        // This always reads the -1 produced by the query.
                        int level = cursor.getInt(3);
                        list.add(new QuestItem(rowid, name, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Runs its WitcherDao default inside one transaction. upsertHeartsStoneQuest takes the same
     * path.
     */
    @Override
    public Object upsertBloodWineTreasureHunt(final BloodWineTreasureHunt hunt, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertBloodWineTreasureHunt(QuestDaoImpl.this, hunt, __cont), continuation);
    }

    /**
     * Binds only the flag, like setAllGearChecked, but through its own statement
     * holder.
     */
    @Override
    public Object setAllGwentsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.gwentAllCheckedUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.gwentAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Reports progress over every HeartsStoneSideQuest row with no filter. An empty table still
     * yields one row, with value NULL and total 0.
     */
    @Override
    public Flow<QuestProgress> getHeartsStoneSideQuestProgressFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM HeartsStoneSideQuest", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneSideQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                QuestProgress progress = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.completed = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                } finally {
                    cursor.close();
                }
                return progress;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Sets the flag at 1 and the side quest id at 2.
     */
    @Override
    public Object setSideQuestChecked(int id, boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.sideQuestCheckedByIdUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.sideQuestCheckedByIdUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Column 2 here is secondString, so isChecked and level move to columns 3 and 4, unlike the
     * QuestItem readers. Rows are sorted unchecked first and then by name. Level plays no part in
     * the order.
     */
    @Override
    public Flow<List<SideQuest>> getSortedHeartsStoneSideQuestEntriesFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, level FROM HeartsStoneSideQuest ORDER By isChecked ASC, name ASC",
                0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"HeartsStoneSideQuest"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        String secondString = cursor.isNull(2) ? null : cursor.getString(2);
                        // Any nonzero value counts as checked.
                        boolean checked = cursor.getInt(3) != 0;
                        int level = cursor.getInt(4);
                        list.add(new SideQuest(rowid, name, secondString, checked, level));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Uses the same transaction path as upsertBloodWineTreasureHunt.
     */
    @Override
    public Object upsertHeartsStoneQuest(final HeartsStoneQuest quest, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertHeartsStoneQuest(QuestDaoImpl.this, quest, __cont), continuation);
    }

    /**
     * Binds only the flag at index 1, like setAllHeartsStoneSideQuestsChecked, but through a separate
     * statement holder.
     */
    @Override
    public Object setAllHeartsStoneTreasureHuntsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneTreasureHuntAllCheckedUpdate.acquire();
                statement.bindLong(1, checked ? 1 : 0);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    QuestDaoImpl.this.heartsStoneTreasureHuntAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Binds name, type, dlc and rowid into gwentUpdate and runs it through
     * CoroutinesRoom.execute, so what changes is set by that statement's SQL.
     */
    @Override
    public Object updateGwent(int rowid, String name, int type, int dlc, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.gwentUpdate.acquire();

                // A null name goes through bindNull(1); bindString only ever gets a non-null string.
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                // Indices must match the placeholder order of the statement's SQL; rowid is bound
                // last, at index 4, after the three values.
                statement.bindLong(2, type);
                statement.bindLong(3, dlc);

                statement.bindLong(4, rowid);
                // Binding is finished before assertNotMainThread() and beginTransaction() run.
                // setTransactionSuccessful() is reached only when executeUpdateDelete() returns
                // without throwing, while endTransaction() and the statement release in finally run
                // on every path out of the try.
                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The release sits in finally so a failing executeUpdateDelete() still clears the
                    // statement's flag; it is cleared only when statement is the instance the holder caches.
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.gwentUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * Lists every BloodWineSideQuest row with no filter, ordered by level and then by name.
     */
    @Override
    public Flow<List<SideQuest>> getBloodWineSideQuestEntriesByLevelFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name,secondString, isChecked, level FROM BloodWineSideQuest ORDER By level ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "BloodWineSideQuest"
        }, new Callable() {
            @Override
            public List<SideQuest> call() throws Exception {
                SideQuest item;
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    // Presized to the cursor's row count so the list does not grow while rows are
                    // copied.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        String secondString = null;
                        // Nullable text columns are checked with isNull first and mapped to null;
                        // rowid and the integer columns are read with getInt directly.
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (!cursor.isNull(2)) {
                            secondString = cursor.getString(2);
                        }
                        // isChecked becomes true for any nonzero value; level is taken as stored.
                        item = new SideQuest(rowid, name, secondString, ((cursor.getInt(3)) != 0), cursor.getInt(4));
                        list.add(item);
                    }
                    return list;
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
     * Binds into heartsStoneTreasureHuntUpdate: name at 1, level at 2 and the row id last at 3.
     */
    @Override
    public Object updateHeartsStoneTreasureHunt(int id, String name, int level, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneTreasureHuntUpdate.acquire();

                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                // id goes to index 3, after the name and the level; keep this in step with the
                // statement's placeholder order.
                statement.bindLong(2, level);
                statement.bindLong(3, id);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.heartsStoneTreasureHuntUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getSortedTreasureHuntItemsFlow(int location) {
        // isChecked holds 0 or 1, so ascending order lists unchecked hunts before checked ones,
        // each group sorted by name.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By isChecked ASC, name ASC", 1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "TreasureHunt"
        }, new Callable() {
            @Override
            public List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so their order must match the SELECT list:
                        // rowid, name, isChecked, level.
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3));
                        list.add(item);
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

    /**
     * Both strings may be null and are then bound with bindNull. location goes to index 3 and rowid
     * to index 4, matching the placeholder order of eventUpdate.
     */
    @Override
    public Object updateEvent(int rowid, String name, String secondString, int location, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.eventUpdate.acquire();

                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                if (secondString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondString);
                }
                statement.bindLong(3, location);

                statement.bindLong(4, rowid);
                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.eventUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * The flag is written as 1 or 0; the readers turn any nonzero value back into true.
     */
    @Override
    public Object setGwentChecked(int rowid, boolean checked, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.gwentCheckedByIdUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, rowid);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.gwentCheckedByIdUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * name and secondString take indices 1 and 2, using bindNull when null. type and dlc take 3 and
     * 4, isSecret becomes 1 or 0 at 5, and id comes last at 6.
     */
    @Override
    public Object updateAchievement(int id, String name, String secondString, int type, int dlc, boolean isSecret, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.achievementUpdate.acquire();

                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                if (secondString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondString);
                }
                statement.bindLong(3, type);
                statement.bindLong(4, dlc);

                statement.bindLong(5, isSecret ? 1 : 0);
                statement.bindLong(6, id);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.achievementUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public Flow<List<SideQuest>> getEventEntriesFlow(int location) {
        // Event rows are read without a level, so every SideQuest built from this query carries
        // level -1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked, -1 AS level FROM Event WHERE location=? ORDER By name ASC", 1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "Event"
        }, new Callable() {
            @Override
            public List<SideQuest> call() throws Exception {
                SideQuest item;
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowid = cursor.getInt(0);
                        String secondString = null;
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        if (!cursor.isNull(2)) {
                            secondString = cursor.getString(2);
                        }
                        item = new SideQuest(rowid, name, secondString, cursor.getInt(3) != 0, cursor.getInt(4));
                        list.add(item);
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
    public Object upsertGear(final Gear gear, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertGear(QuestDaoImpl.this, gear, __cont), continuation);
    }

    /**
     * This filters on location; only the ordering is by level, then name.
     */
    @Override
    public Flow<List<QuestItem>> getTreasureHuntItemsByLevelFlow(int location) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM TreasureHunt WHERE location=? ORDER By level ASC, name ASC", 1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "TreasureHunt"
        }, new Callable() {
            @Override
            public List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3));
                        list.add(item);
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
    public Flow<QuestProgress> getEventProgressFlow(int location) {
        // An aggregate without GROUP BY always returns exactly one row, even when no Event matches
        // the location; SUM then gives NULL and COUNT gives 0. Because writers store isChecked as
        // 0 or 1, the sum counts checked events: three events with two checked give value 2 and
        // total 3.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Event WHERE location=?", 1);
        query.bindLong(1, location);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "Event"
        }, new Callable() {
            @Override
            public QuestProgress call() throws Exception {
                QuestProgress progress = null;
                final Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    // The single aggregate row means moveToFirst succeeds for any location, so progress
                    // comes back null only if the cursor has no row at all.
                    if (cursor.moveToFirst()) {
                        progress = new QuestProgress();
                        progress.completed = cursor.getInt(0);
                        progress.total = cursor.getInt(1);
                    }
                    return progress;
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
    public Object setAllEventsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.eventAllCheckedUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.eventAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object setBloodWineTreasureHuntChecked(int rowid, boolean checked, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineTreasureHuntCheckedByIdUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, rowid);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.bloodWineTreasureHuntCheckedByIdUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public Flow<List<QuestItem>> getSortedBloodWineTreasureHuntItemsFlow() {
        // Same ordering as the location query: unchecked rows first, then by name. The second
        // argument of acquire matches the number of ? placeholders, which is 0 here and 1 where location
        // is bound.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked, level FROM BloodWineTreasureHunt ORDER By isChecked ASC, name ASC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {
            "BloodWineTreasureHunt"
        }, new Callable() {
            @Override
            public List<QuestItem> call() throws Exception {
                QuestItem item;
                Cursor cursor = DBUtil.query(QuestDaoImpl.this.__db, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        item = new QuestItem(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3));
                        list.add(item);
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
    public Object setTreasureHuntCheckedByGroup(int group, boolean checked, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.treasureHuntCheckedByLocationUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, group);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.treasureHuntCheckedByLocationUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * Only the flag is bound, so the statement's SQL alone decides which rows change.
     */
    @Override
    public Object setAllTreasureHuntsChecked(boolean checked, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.treasureHuntAllCheckedUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.treasureHuntAllCheckedUpdate.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertSideQuest(final app.quest.dao.SideQuest sideQuest, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.upsertSideQuest(QuestDaoImpl.this, sideQuest, __cont), continuation);
    }

    @Override
    public Object setHeartsStoneSideQuestChecked(int rowid, boolean checked, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.heartsStoneSideQuestCheckedByIdUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, rowid);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.heartsStoneSideQuestCheckedByIdUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public Object setBloodWineContractChecked(int rowid, boolean checked, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuestDaoImpl.this.bloodWineContractCheckedByIdUpdate.acquire();

                statement.bindLong(1, checked ? 1 : 0);
                statement.bindLong(2, rowid);

                QuestDaoImpl.this.__db.assertNotMainThread();
                QuestDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuestDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestDaoImpl.this.__db.endTransaction();
                    // hand the shared statement back for reuse
                    QuestDaoImpl.this.bloodWineContractCheckedByIdUpdate.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

  /**
   * Reads the fifteen id lists in one transaction, so a backup sees one consistent state.
   */
  @Override
  public Object getCheckedIdLists(Continuation<? super List<? extends List<CheckedRowId>>> continuation) {
    return RoomDatabaseKt.withTransaction(__db, __cont -> WitcherDao.DefaultImpls.getCheckedIdLists(QuestDaoImpl.this, __cont), continuation);
  }
}
