/*
 * Holds one SideQuest row in mutable public fields set by a seven-argument constructor in column
 * order. Destructuring stops at component6, so val (id, name, subtitle, location, dlc, done) =
 * quest reads every field except level, which is read from its field.
 */
package app.quest.dao;

/**
 * One row of the SideQuest table (columns rowid, name, secondString, location, dlc, isChecked,
 * level). The componentN functions let Kotlin destructure it in column order.
 */
public final class SideQuest {
   public int rowid;
   public String name;
   public String secondString;
   public int location;
   public int dlc;
   public boolean checked;
   /**
    * The constructor's last argument; no componentN function returns it.
    */
   public int level;

   public SideQuest(int rowid, String name, String secondString, int location, int dlc, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.secondString = secondString;
      this.location = location;
      this.dlc = dlc;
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

   public final int component4() {
      return this.location;
   }

   public final int component5() {
      return this.dlc;
   }

   public final boolean component6() {
      return this.checked;
   }
}
