/*
 * Holds one side-quest row of id, name, second string, checked flag and level, with equality and
 * hashing over all five fields, a toString, getters for name and level, and component1 to
 * component4 for the first four fields. The masked constructor substitutes defaults bit by bit
 * before delegating to the full constructor, and the no-argument constructor relies on it to turn
 * its null strings into "".
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class HeartsStoneSideQuest {
   public int rowid;
   public String name;
   public String secondString;
   public boolean checked;
   public int level;

   public HeartsStoneSideQuest() {
      // Mask 31 is 1+2+4+8+16, the five low bits, so every argument is replaced: rowid 0, both
      // strings "", unchecked, level 0.
      this(0, null, null, false, 0, 31);
   }

   public HeartsStoneSideQuest(int rowid, String name, String secondString, boolean checked, int level) {
      this.rowid = rowid;
      this.name = name;
      this.secondString = secondString;
      this.checked = checked;
      this.level = level;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public HeartsStoneSideQuest(int rowid, String name, String secondString, boolean checked, int level, int mask) {
      // For example, mask 6 keeps rowid, checked and level but sets both strings to "".
      this((mask & 1) != 0 ? 0 : rowid,
         (mask & 2) != 0 ? "" : name,
         (mask & 4) != 0 ? "" : secondString,
         (mask & 8) != 0 ? false : checked,
         (mask & 16) != 0 ? 0 : level);
   }

   public final int getLevel() {
      return this.level;
   }

   public final String getName() {
      return this.name;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setRowid(int rowid) {
      this.rowid = rowid;
   }

   public final void setSecondString(String secondString) {
      this.secondString = secondString;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeartsStoneSideQuest)) {
         return false;
      } else {
         HeartsStoneSideQuest that = (HeartsStoneSideQuest)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondString, that.secondString)) {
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
      result = (this.name.hashCode() + result) * 31;
      result = (this.secondString.hashCode() + result) * 31;
      result = (result + (this.checked ? 1 : 0)) * 31;
      // Example: rowid 1, both strings "", unchecked, level 2 gives 31, 961, 29791, 923521, then
      // 923521 + 2 = 923523; results past the int range wrap.
      return Integer.hashCode(this.level) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("HeartsStoneSideQuest(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", secondString=");
      builder.append(this.secondString);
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

   public final String component3() {
      return this.secondString;
   }

   public final boolean component4() {
      return this.checked;
   }
}
