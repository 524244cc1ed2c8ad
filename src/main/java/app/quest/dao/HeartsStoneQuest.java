/*
 * Holds one quest row with an id, a name and a checked flag, compared field by field in equals,
 * hashed with multiplier 31 and printed by toString. The no-argument constructor yields rowid 0,
 * name "" and unchecked.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class HeartsStoneQuest {
   public int rowid;
   public String name;
   public boolean checked;

   public HeartsStoneQuest() {
      this(0, "", false);
   }

   public HeartsStoneQuest(int rowId, String name, boolean checked) {
      this.rowid = rowId;
      this.name = name;
      this.checked = checked;
   }

   public final String getName() {
      return this.name;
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
      } else if (!(other instanceof HeartsStoneQuest)) {
         return false;
      } else {
         HeartsStoneQuest that = (HeartsStoneQuest)other;
         // rowid is compared first, so rows with different ids are unequal even when name and
         // checked match.
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return this.checked == that.checked;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.rowid) * 31;
      result = (this.name.hashCode() + result) * 31;
      // name must be non-null for hashCode. Example: rowid 3, name "", checked gives 93, 2883,
      // then 2884.
      return result + (this.checked ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("HeartsStoneQuest(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", isChecked=");
      builder.append(this.checked);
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
