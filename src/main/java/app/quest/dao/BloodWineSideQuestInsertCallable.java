/*
 * Performs one BloodWineSideQuest insert for a QuestDaoImpl when called: the DAO and row are fixed
 * at construction, and call() wraps the insert through the DAO's
 * bloodWineSideQuestInsertionAdapter in a transaction on the DAO's __db, returning the new id.
 */
package app.quest.dao;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public class BloodWineSideQuestInsertCallable implements Callable {
   public final QuestDaoImpl dao;
   public final BloodWineSideQuest row;

   // Inserts the row inside a transaction and returns its new row id.
   @Override
   public Object call() throws Exception {
      RoomDatabase db = this.dao.__db;
      // Fails on the main thread before any transaction is opened.
      db.assertNotMainThread();
      db.beginTransaction();
      try {
         long id = this.dao.bloodWineSideQuestInsertionAdapter.insertAndReturnId(this.row);
         // Skipped if the insert throws, so the endTransaction in finally rolls the insert back.
         this.dao.__db.setTransactionSuccessful();
         // Boxed to a Long because the raw Callable returns Object; a caller must cast it.
         return id;
      } finally {
         this.dao.__db.endTransaction();
      }
   }

   public BloodWineSideQuestInsertCallable(QuestDaoImpl dao, BloodWineSideQuest row) {
      this.dao = dao;
      this.row = row;
   }
}
