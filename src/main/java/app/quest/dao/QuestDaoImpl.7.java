package app.quest.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

// Room data access for the checklist tables: row inserters and update statements.
public final class QuestDaoImpl implements ChecklistDao {
  /**
   * All inserters and update statements are bound to this database, and every write goes through
   * it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MainQuest> mainQuestInsertionAdapter;

  public final EntityInsertionAdapter<Event> eventInsertAdapter;

  public final EntityInsertionAdapter<SideQuest> sideQuestInsertionAdapter;

  public final EntityInsertionAdapter<Contract> contractEntries;

  public final EntityInsertionAdapter<TreasureHunt> treasureHuntEntries;

  public final EntityInsertionAdapter<Achievement> achievementInsertionAdapter;

  public final EntityInsertionAdapter<Gear> gearInsertionAdapter;

  public final EntityInsertionAdapter<Gwent> gwentInsertionAdapter;

  public final EntityInsertionAdapter<HeartsStoneQuest> heartsStoneQuests;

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
    this.database = database;
    // Bind positions are 1-based and must follow the column list in createQuery exactly, not the
    // field order of the entity. Adding or reordering a column means changing both places
    // together.
    this.mainQuestInsertionAdapter = new EntityInsertionAdapter<MainQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, MainQuest value) {
        // The entity id goes straight into rowid. It is bound with bindLong, so it is never NULL,
        // and SQLite never picks a rowid on its own for these inserts. Zero and negative ids are
        // stored as given, and two entities with the same id collide, so the second is ignored.
        statement.bindLong(1, value.id);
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
        statement.bindLong(4, value.isChecked ? 1L : 0L);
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
    this.eventInsertAdapter = new EntityInsertionAdapter<Event>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Event value) {
        statement.bindLong(1, value.id);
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
        statement.bindLong(5, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Event` (`rowid`,`name`,`secondString`,`location`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    this.sideQuestInsertionAdapter = new EntityInsertionAdapter<SideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, SideQuest value) {
        statement.bindLong(1, value.id);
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
        statement.bindLong(6, value.isChecked ? 1L : 0L);
        statement.bindLong(7, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SideQuest` (`rowid`,`name`,`secondString`,`location`,`dlc`,`isChecked`,`level`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Despite its name, this field holds the insertion adapter for Contract rows.
    this.contractEntries = new EntityInsertionAdapter<Contract>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Contract value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.location);
        statement.bindLong(4, value.dlc);
        statement.bindLong(5, value.isChecked ? 1L : 0L);
        statement.bindLong(6, value.level);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Contract` (`rowid`,`name`,`location`,`dlc`,`isChecked`,`level`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Despite its name, this field holds the insertion adapter for TreasureHunt rows.
    this.treasureHuntEntries = new EntityInsertionAdapter<TreasureHunt>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, TreasureHunt value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.location);
        statement.bindLong(4, value.isChecked ? 1L : 0L);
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
        statement.bindLong(1, value.id);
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
        statement.bindLong(7, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Achievement` (`rowid`,`name`,`secondString`,`type`,`dlc`,`isSecret`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.gearInsertionAdapter = new EntityInsertionAdapter<Gear>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Gear value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        // Gear binds dlc at 3 and type at 4, which is the reverse of Gwent, where type is 3 and
        // dlc is 4. Copying one bind body into the other would silently swap the two columns.
        statement.bindLong(3, value.dlc);
        statement.bindLong(4, value.type);
        statement.bindLong(5, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Gear` (`rowid`,`name`,`dlc`,`type`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    this.gwentInsertionAdapter = new EntityInsertionAdapter<Gwent>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Gwent value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        // Here type comes before dlc, matching the Gwent column list. This order is the opposite
        // of Gear's.
        statement.bindLong(3, value.type);
        statement.bindLong(4, value.dlc);
        statement.bindLong(5, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Gwent` (`rowid`,`name`,`type`,`dlc`,`isChecked`) VALUES (?,?,?,?,?)";
      }
    };
    // Despite its name, this field holds the insertion adapter for HeartsStoneQuest rows.
    this.heartsStoneQuests = new EntityInsertionAdapter<HeartsStoneQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, HeartsStoneQuest value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `HeartsStoneQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)";
      }
    };
    this.heartsStoneSideQuestInsertionAdapter = new EntityInsertionAdapter<HeartsStoneSideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, HeartsStoneSideQuest value) {
        statement.bindLong(1, value.id);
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
        statement.bindLong(4, value.isChecked ? 1L : 0L);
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
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.isChecked ? 1L : 0L);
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
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.isChecked ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BloodWineQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)";
      }
    };
    this.bloodWineSideQuestInsertionAdapter = new EntityInsertionAdapter<BloodWineSideQuest>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BloodWineSideQuest value) {
        statement.bindLong(1, value.id);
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
        statement.bindLong(4, value.isChecked ? 1L : 0L);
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
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.isChecked ? 1L : 0L);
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
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.isChecked ? 1L : 0L);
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

}
