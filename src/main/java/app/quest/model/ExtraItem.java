/*
 * Pairs an item name with its QuestProgress, both required to be non-null, and compares items by
 * both fields.
 */
package app.quest.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraItem {
   public final String itemName;
   public final QuestProgress percent;

   public ExtraItem(String itemName, QuestProgress percent) {
      Intrinsics.checkNotNullParameter(itemName, "itemName");
      Intrinsics.checkNotNullParameter(percent, "percent");
      this.itemName = itemName;
      this.percent = percent;
   }

   public String toString() {
      return "ListItemPercentHelper(itemName=" + this.itemName + ", percent=" + this.percent + ')';
   }

   public int hashCode() {
      int result = this.itemName.hashCode();
      return result * 31 + this.percent.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExtraItem) {
            ExtraItem that = (ExtraItem)other;
            // QuestProgress does not override equals or hashCode, so progress is compared by
            // identity: two items with the same name and equal counts held in separate
            // QuestProgress objects are not equal.
            if (Intrinsics.areEqual(this.itemName, that.itemName) && Intrinsics.areEqual(this.percent, that.percent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
