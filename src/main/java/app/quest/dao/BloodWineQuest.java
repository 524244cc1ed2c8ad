/*
 * Holds one BloodWineQuest row in mutable public fields; its three componentN functions cover
 * every field, so val (id, name, done) = quest reads the whole row.
 */
package app.quest.dao;

/**
 * One row of the BloodWineQuest table (columns rowid, name, isChecked). The componentN functions
 * let Kotlin destructure it in column order.
 */
public final class BloodWineQuest {
   public int rowid;
   public String name;
   public boolean checked;

   public BloodWineQuest(int rowid, String name, boolean checked) {
      this.rowid = rowid;
      this.name = name;
      this.checked = checked;
   }

   public final int component1() {
      return this.rowid;
   }

   public final String component2() {
      return this.name;
   }

   public final boolean component3() {
      return this.checked;
   }
}
