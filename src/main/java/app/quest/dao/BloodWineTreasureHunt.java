/*
 * Holds one BloodWineTreasureHunt row in mutable public fields; destructuring stops at component3
 * (rowid, name, checked), so level, the constructor's last argument, is read from its field, e.g.
 * val (id, name, done) = hunt.
 */
package app.quest.dao;

/**
 * One row of the BloodWineTreasureHunt table (columns rowid, name, isChecked, level). The
 * componentN functions let Kotlin destructure it in column order.
 */
public final class BloodWineTreasureHunt {
   public int rowid;
   public String name;
   public boolean checked;
   public int level;

   public BloodWineTreasureHunt(int rowid, String name, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.checked = checked;
      this.level = level;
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
