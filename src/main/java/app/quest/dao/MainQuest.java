/*
 * Holds one main-quest row with id, name, type and checked flag, compared field by field in
 * equals, combined with multiplier 31 in hashCode and printed by toString, with getName and
 * component1 to component4 for reads. The no-argument constructor gives rowid 0, name "", type 0
 * and unchecked.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class MainQuest {
   public int rowid;
   public String name;
   public int type;
   public boolean checked;

   public MainQuest() {
      this(0, "", 0, false);
   }

   public MainQuest(int rowId, String name, int type, boolean checked) {
      this.rowid = rowId;
      this.name = name;
      this.type = type;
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

   public final void setType(int type) {
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainQuest)) {
         return false;
      } else {
         MainQuest that = (MainQuest)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else {
            return this.checked == that.checked;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.rowid) * 31;
      result = (this.name.hashCode() + result) * 31;
      result = (Integer.hashCode(this.type) + result) * 31;
      // name must be non-null for hashCode, though equals accepts null. Example: rowid 1, name "",
      // type 4, unchecked gives 31, 961, (4+961)*31 = 29915, plus 0.
      return result + (this.checked ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("MainQuest(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", type=");
      builder.append(this.type);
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

   public final int component3() {
      return this.type;
   }

   public final boolean component4() {
      return this.checked;
   }
}
