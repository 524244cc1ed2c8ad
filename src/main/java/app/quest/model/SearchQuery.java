/*
 * Holds a mutable search text with a validity flag, and compares instances by both values.
 */
package app.quest.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery {
   public String text;
   public boolean isValid;

   public SearchQuery(String text, boolean isValid) {
      this.text = text;
      this.isValid = isValid;
   }

   public final void setText(String value) {
      // Only this setter rejects null; the constructor and direct writes to the public field do
      // not check.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.text = value;
   }

   public String toString() {
      // The printed form labels text as first and isValid as second.
      return "MutablePair(first=" + this.text + ", second=" + this.isValid + ')';
   }

   public int hashCode() {
      int result = this.text.hashCode();
      return result * 31 + (this.isValid ? 1 : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SearchQuery) {
            SearchQuery that = (SearchQuery)other;
            // The fields are public and mutable, so equality and the hash follow their current
            // values and change whenever the fields change.
            if (Intrinsics.areEqual(this.text, that.text) && this.isValid == that.isValid) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
