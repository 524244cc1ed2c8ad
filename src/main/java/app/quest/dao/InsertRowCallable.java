/*
 * Generic form of the per-table insert callables: the caller supplies the row type T and its
 * adapter, and call() runs begin, insert, mark successful and end, returning a typed Long rather
 * than Object.
 */
package app.quest.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts one row through the given insertion adapter inside a transaction and returns its row
 * id, or -1 when INSERT OR IGNORE skipped it because the id is already stored.
 */
public class InsertRowCallable<T> implements Callable<Long> {
   public final RoomDatabase db;
   public final EntityInsertionAdapter<T> adapter;
   public final T row;

   public InsertRowCallable(QuestDaoImpl dao, EntityInsertionAdapter<T> adapter, T row) {
      this.db = dao.__db;
      this.adapter = adapter;
      this.row = row;
   }

   @Override
   public Long call() {
      db.beginTransaction();
      try {
         // If this throws, success is never marked, so endTransaction rolls the insert back and
         // the exception leaves call().
         long id = adapter.insertAndReturnId(row);
         db.setTransactionSuccessful();
         return id;
      } finally {
         db.endTransaction();
      }
   }
}
