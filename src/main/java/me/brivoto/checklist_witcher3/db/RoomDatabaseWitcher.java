/*
 * Keeps the app's Room database as a lazily built singleton. getInstance builds it on the first
 * call with the 1 to 2 migration, caches it in the static field and returns that instance
 * afterwards.
 */
package me.brivoto.checklist_witcher3.db;

import android.content.Context;

import app.quest.dao.WitcherDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RoomDatabaseWitcher extends RoomDatabase {
    public static final Companion COMPANION = new Companion();
    public static RoomDatabaseWitcher instance;
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    public abstract WitcherDao getDao();

    public static final class Companion {
        private Companion() {
        }

        public final RoomDatabaseWitcher getInstance(Context context) {
            // Locking the single Companion keeps two threads from each building a database at
            // once.
            synchronized (this) {
                RoomDatabaseWitcher database = RoomDatabaseWitcher.instance;
                if (database == null) {
                    // The application context keeps the cached database from holding on to a
                    // caller's activity.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), RoomDatabaseWitcher.class, "room_database_witcher_3");
                    builder.addMigrations(RoomDatabaseWitcher.MIGRATION_1_2);
                    database = (RoomDatabaseWitcher) builder.build();
                    RoomDatabaseWitcher.instance = database;
                }
                return database;
            }
        }
    }
}
