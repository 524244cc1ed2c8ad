/*
 * Room migration from schema version 1 to 2 that adds an integer level column to eight quest
 * tables inside one transaction.
 */
package me.brivoto.checklist_witcher3.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration1To2 extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The eight ALTER statements share one transaction, so they commit together at
        // endTransaction.
        database.beginTransaction();
        // SQLite needs a default when it adds a NOT NULL column, so every existing row gets level
        // 0.
        database.execSQL("ALTER TABLE SideQuest ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE Contract ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE TreasureHunt ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE HeartsStoneSideQuest ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE HeartsStoneTreasureHunt ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE BloodWineSideQuest ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE BloodWineContract ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE BloodWineTreasureHunt ADD COLUMN level INTEGER DEFAULT 0 NOT NULL");
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public Migration1To2() {
        super(1, 2);
    }
}
