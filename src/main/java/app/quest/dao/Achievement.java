/*
 * Holds one Achievement row in mutable public fields set by a seven-argument constructor, whose
 * parameter order is the same as component1 to component7, so a row read by position can be
 * rebuilt in that same order.
 */
package app.quest.dao;

/**
 * One row of the Achievement table (columns rowid, name, secondString, type, dlc, isSecret,
 * isChecked). The componentN functions let Kotlin destructure it in column order.
 */
public final class Achievement {
   public int rowid;
   public String name;
   public String secondString;
   public int type;
   public int dlc;
   public boolean isSecret;
   public boolean checked;

   public Achievement(int rowid, String name, String secondString, int type, int dlc, boolean isSecret, boolean checked) {
      this.rowid = rowid;
      this.name = name;
      this.secondString = secondString;
      this.type = type;
      this.dlc = dlc;
      this.isSecret = isSecret;
      this.checked = checked;
   }

   /**
    * For example, val (id, name, subtitle) = achievement reads rowid, name and secondString
    * through component1 to component3.
    */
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
      return this.type;
   }

   public final int component5() {
      return this.dlc;
   }

   public final boolean component6() {
      return this.isSecret;
   }

   public final boolean component7() {
      return this.checked;
   }
}
