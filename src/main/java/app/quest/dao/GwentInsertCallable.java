/*
 * Wraps one Gwent insert for QuestDaoImpl as a Callable that runs it in a database transaction and
 * returns the new row id boxed as a Long.
 */
package app.quest.dao;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public class GwentInsertCallable implements Callable {
   public final QuestDaoImpl dao;
   public final Gwent row;

   // Inserts the row inside a transaction and returns its new row id.
   @Override
   public Object call() throws Exception {
      RoomDatabase db = this.dao.__db;
      db.assertNotMainThread();
      db.beginTransaction();
      try {
         long id = this.dao.gwentInsertionAdapter.insertAndReturnId(this.row);
         // Marking success before the finally block makes endTransaction commit; if the insert
         // throws, this is skipped and the transaction is rolled back.
         this.dao.__db.setTransactionSuccessful();
         return id;
      } finally {
         this.dao.__db.endTransaction();
      }
   }

   public GwentInsertCallable(QuestDaoImpl dao, Gwent row) {
      this.dao = dao;
      this.row = row;
   }
}
