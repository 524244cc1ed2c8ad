/*
 * Holds one gear row: id, name, dlc, type and a checked flag. equals compares them in that order,
 * hashCode combines them the same way with multiplier 31 so equal rows hash alike, and toString
 * and component1 to component5 expose them by position. Gear rows are what GearInsertCallable
 * passes to the database's insertion adapter.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Gear {
   public int rowid;
   public String name;
   public int dlc;
   public int type;
   public boolean checked;

   public Gear() {
      // The no-argument constructor gives name "" rather than null, which keeps hashCode from
      // throwing on a fresh Gear.
      this(0, "", 0, 0, false);
   }

   public Gear(int rowid, String name, int dlc, int type, boolean checked) {
      this.rowid = rowid;
      this.name = name;
      this.dlc = dlc;
      this.type = type;
      this.checked = checked;
   }

   public final void setDlc(int dlc) {
      this.dlc = dlc;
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
      } else if (!(other instanceof Gear)) {
         return false;
      } else {
         Gear that = (Gear)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.dlc != that.dlc) {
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
      // name must be non-null here; equals accepts a null name through Intrinsics.areEqual, but
      // this call would throw NullPointerException.
      result = (this.name.hashCode() + result) * 31;
      result = (Integer.hashCode(this.dlc) + result) * 31;
      result = (Integer.hashCode(this.type) + result) * 31;
      // Example: rowid 2, name "", dlc 0, type 1, unchecked gives 62, 1922, 59582, then
      // (1+59582)*31 = 1847073, plus 0.
      return result + (this.checked ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Gear(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", dlc=");
      builder.append(this.dlc);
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
      return this.dlc;
   }

   public final int component4() {
      return this.type;
   }

   public final boolean component5() {
      return this.checked;
   }
}
