package app.quest.dao;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public class EntityInsertCallable implements Callable {
   public final QuestDaoImpl database;
   public final Achievement row;

   // Inserts the row inside a transaction and returns its new row id.
   @Override
   public Object call() throws Exception {
      RoomDatabase db = this.database.__db;
      // Fails on the main thread before any transaction is opened.
      db.assertNotMainThread();
      db.beginTransaction();
      try {
         long id = this.database.achievementInsertionAdapter.insertAndReturnId(this.row);
         // Skipped if the insert throws, so the endTransaction in finally rolls back.
         this.database.__db.setTransactionSuccessful();
         return id;
      } finally {
         this.database.__db.endTransaction();
      }
   }

   public EntityInsertCallable(QuestDaoImpl database, Achievement row) {
      this.database = database;
      this.row = row;
   }
}
