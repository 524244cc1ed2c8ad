/*
 * Holds one treasure-hunt row with id, name, checked flag and level, with equality and hashing
 * over all four, a toString, and component1 to component3 for id, name and checked. The masked
 * constructor replaces arguments with defaults bit by bit, and the no-argument constructor passes
 * null for name and relies on that replacement.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class HeartsStoneTreasureHunt {
   public int rowid;
   public String name;
   public boolean checked;
   public int level;

   public HeartsStoneTreasureHunt() {
      // Mask 15 covers bits 1, 2, 4 and 8, so all four arguments become defaults and name ends up
      // "", not null.
      this(0, null, false, 0, 15);
   }

   public HeartsStoneTreasureHunt(int rowId, String name, boolean checked, int level) {
      this.rowid = rowId;
      this.name = name;
      this.checked = checked;
      this.level = level;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public HeartsStoneTreasureHunt(int rowId, String name, boolean checked, int level, int mask) {
      // For example, mask 8 keeps rowId, name and checked but stores level 0; mask 0 passes
      // everything through unchanged.
      this((mask & 1) != 0 ? 0 : rowId,
         (mask & 2) != 0 ? "" : name,
         (mask & 4) != 0 ? false : checked,
         (mask & 8) != 0 ? 0 : level);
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

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeartsStoneTreasureHunt)) {
         return false;
      } else {
         HeartsStoneTreasureHunt that = (HeartsStoneTreasureHunt)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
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
      result = (result + (this.checked ? 1 : 0)) * 31;
      // Example: rowid 0, name "", checked, level 5 gives 0, 0, (0+1)*31 = 31, then 36. name must
      // be non-null here.
      return Integer.hashCode(this.level) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("HeartsStoneTreasureHunt(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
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

   public final boolean component3() {
      return this.checked;
   }
}
