/*
 * Holds one contract row as six public fields and gives it value semantics. equals compares all
 * six fields in turn, hashCode folds the same fields with multiplier 31 so equal rows hash alike,
 * and toString prints them. The masked constructor lets a caller ask for defaults field by field
 * before delegating to the full constructor, and the no-argument constructor uses it to reach an
 * all-default row.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Contract {
   public int rowid;
   public String name;
   public int location;
   public int dlc;
   public boolean checked;
   public int level;

   public Contract() {
      // Mask 63 is 1+2+4+8+16+32, so all six arguments are replaced; the null passed for name
      // never reaches the field, which starts as "".
      this(0, null, 0, 0, false, 0, 63);
   }

   public Contract(int rowid, String name, int location, int dlc, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.location = location;
      this.dlc = dlc;
      this.checked = checked;
      this.level = level;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public Contract(int rowid, String name, int location, int dlc, boolean checked, int level, int mask) {
      // For example, mask 34 (2 plus 32) keeps rowid, location, dlc and checked as given but
      // stores name "" and level 0.
      this((mask & 1) != 0 ? 0 : rowid,
         (mask & 2) != 0 ? "" : name,
         (mask & 4) != 0 ? 0 : location,
         (mask & 8) != 0 ? 0 : dlc,
         (mask & 16) != 0 ? false : checked,
         (mask & 32) != 0 ? 0 : level);
   }

   public final void setDlc(int dlc) {
      this.dlc = dlc;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   public final void setLocation(int location) {
      this.location = location;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setRowid(int rowid) {
      this.rowid = rowid;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Contract)) {
         return false;
      } else {
         Contract that = (Contract)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.location != that.location) {
            return false;
         } else if (this.dlc != that.dlc) {
            return false;
         } else if (this.checked != that.checked) {
            return false;
         } else {
            return this.level == that.level;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.rowid) * 31;
      // name must be non-null here or hashCode throws NullPointerException. Worked example: rowid
      // 1, name "", every other field 0 or false gives 31, 961, 29791, 923521, 28629151 and
      // returns 28629151; larger values wrap around the int range.
      result = (this.name.hashCode() + result) * 31;
      result = (Integer.hashCode(this.location) + result) * 31;
      result = (Integer.hashCode(this.dlc) + result) * 31;
      result = (result + (this.checked ? 1 : 0)) * 31;
      return Integer.hashCode(this.level) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Contract(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", location=");
      builder.append(this.location);
      builder.append(", dlc=");
      builder.append(this.dlc);
      builder.append(", isChecked=");
      builder.append(this.checked);
      builder.append(", level=");
      builder.append(this.level);
      builder.append(')');
      return builder.toString();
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

   public final int component4() {
      return this.dlc;
   }

   public final boolean component5() {
      return this.checked;
   }
}
