package app.quest.dao;

import java.util.concurrent.Callable;
import room.Database;

public class SideRowInsertCallable implements Callable {
   public final QuestDaoImpl database;
   public final AchievementId row;

   // Inserts the row inside a transaction and returns its new row id.
   @Override
   public Object call() throws Exception {
      Database db = this.database.db;
      // Fails on the main thread before any transaction is opened.
      db.assertNotMainThread();
      db.beginTransaction();
      try {
         long id = this.database.achievementIdInsertionAdapter.insertAndReturnId(this.row);
         // Skipped if the insert throws, so the endTransaction in finally rolls the insert back.
         this.database.db.setTransactionSuccessful();
         return id;
      } finally {
         this.database.db.endTransaction();
      }
   }

   public SideRowInsertCallable(QuestDaoImpl database, AchievementId row) {
      this.database = database;
      this.row = row;
   }
}
