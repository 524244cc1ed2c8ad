/*
 * Holds one event row (id, two strings, location, checked flag) with value equality over all five
 * fields, a matching hashCode, a toString that labels checked as isChecked, and positional
 * component accessors. The no-argument constructor fills in 0, two empty strings and false, so
 * both strings start non-null.
 */
package app.quest.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Event {
   public int rowid;
   public String name;
   public String secondString;
   public int location;
   public boolean checked;

   public Event() {
      this(0, "", "", 0, false);
   }

   public Event(int rowid, String name, String secondString, int location, boolean checked) {
      this.rowid = rowid;
      this.name = name;
      this.secondString = secondString;
      this.location = location;
      this.checked = checked;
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

   public final void setSecondString(String secondString) {
      this.secondString = secondString;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Event)) {
         return false;
      } else {
         Event that = (Event)other;
         if (this.rowid != that.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondString, that.secondString)) {
            return false;
         } else if (this.location != that.location) {
            return false;
         } else {
            return this.checked == that.checked;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.rowid) * 31;
      result = (this.name.hashCode() + result) * 31;
      result = (this.secondString.hashCode() + result) * 31;
      result = (Integer.hashCode(this.location) + result) * 31;
      // checked is added last without a further multiply, so rowid 0, empty strings, location 0
      // and unchecked hash to 0, and a checked flag raises the result by exactly 1.
      return result + (this.checked ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Event(rowid=");
      builder.append(this.rowid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", secondString=");
      builder.append(this.secondString);
      builder.append(", location=");
      builder.append(this.location);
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

   public final String component3() {
      return this.secondString;
   }

   public final int component4() {
      return this.location;
   }

   public final boolean component5() {
      return this.checked;
   }
}
