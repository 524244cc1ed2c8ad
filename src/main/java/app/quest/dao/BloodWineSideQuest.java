/*
 * Holds one BloodWineSideQuest row in mutable public fields; destructuring stops at component4 and
 * gives rowid, name, secondString and checked, so level is read from its field. The constructor
 * takes level last, after checked, matching the field order.
 */
package app.quest.dao;

/**
 * One row of the BloodWineSideQuest table (columns rowid, name, secondString, isChecked, level).
 * The componentN functions let Kotlin destructure it in column order.
 */
public final class BloodWineSideQuest {
   public int rowid;
   public String name;
   public String secondString;
   public boolean checked;
   public int level;

   public BloodWineSideQuest(int rowid, String name, String secondString, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.secondString = secondString;
      this.checked = checked;
      this.level = level;
   }

   public final int component1() {
      return this.rowid;
   }

   public final String component2() {
      return this.name;
   }

   public final String component3() {
      return this.secondString;
   }

   public final boolean component4() {
      return this.checked;
   }
}
