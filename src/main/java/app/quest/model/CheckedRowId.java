/*
 * Immutable: the one final id is fixed by the constructor.
 */
package app.quest.model;

/**
 * The rowid of one checked row, as the id lists of a backup hold it.
 */
public final class CheckedRowId {
   public final int id;

   public CheckedRowId(int id) {
      this.id = id;
   }
}
