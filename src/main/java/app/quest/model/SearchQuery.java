package app.quest.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable pair of text and flag. Hash and equality follow the current values, so don't change
 * either while an instance sits in a hash set or serves as a map key.
 */
public final class SearchQuery {
   public String first;
   public boolean second;

   public SearchQuery(String first, boolean second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Rejects null, although the constructor accepts it.
    */
   public final void setFirst(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.first = value;
   }

   public String toString() {
      return "MutablePair(first=" + this.first + ", second=" + this.second + ')';
   }

   public int hashCode() {
      int result = this.first.hashCode();
      return result * 31 + (this.second ? 1 : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SearchQuery) {
            SearchQuery that = (SearchQuery)other;
            if (Intrinsics.areEqual(this.first, that.first) && this.second == that.second) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
