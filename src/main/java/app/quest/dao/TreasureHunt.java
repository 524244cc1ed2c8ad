/*
 * Holds one TreasureHunt row in mutable public fields; the constructor takes rowid, name,
 * location, checked and level, and destructuring stops at component4, so level is read from its
 * field, e.g. val (id, name, location, done) = hunt.
 */
package app.quest.dao;

/**
 * One row of the TreasureHunt table (columns rowid, name, location, isChecked, level). The
 * componentN functions let Kotlin destructure it in column order.
 */
public final class TreasureHunt {
   public int rowid;
   public String name;
   public int location;
   public boolean checked;
   public int level;

   public TreasureHunt(int rowid, String name, int location, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.location = location;
      this.checked = checked;
      this.level = level;
   }

   public final int component1() {
      return this.rowid;
   }

   public final String component2() {
      return this.name;
   }

   public final int component3() {
      return this.location;
   }

   public final boolean component4() {
      return this.checked;
   }
}
