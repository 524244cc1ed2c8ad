/*
 * Holds a detail view's HTML in two forms, without and with spoilers, plus a flag telling whether
 * the spoiler form is available, with value-style equality over all three fields.
 */
package app.quest.model;

import kotlin.jvm.internal.Intrinsics;

public final class DetailData {
   public final String htmlWithoutSpoiler;
   public final boolean spoilerAvailable;
   public final String htmlWithSpoiler;

   public DetailData(String htmlWithoutSpoiler, boolean isSpoilerAvailable, String htmlWithSpoiler) {
      this.htmlWithoutSpoiler = htmlWithoutSpoiler;
      this.spoilerAvailable = isSpoilerAvailable;
      this.htmlWithSpoiler = htmlWithSpoiler;
   }

   public String toString() {
      return new StringBuilder("MainQuestExtraDetailHelper(htmlStringWithoutSpoiler=").append(this.htmlWithoutSpoiler).append(", isSpoilerAvailable=").append(this.spoilerAvailable).append(", htmlStringWithSpoiler=").append(this.htmlWithSpoiler).append(')').toString();
   }

   /**
    * Computed as (h1 * 31 + flag) * 31 + h2, with true as 1 and false as 0, which agrees with
    * equals because both use the same three fields.
    */
   public int hashCode() {
      int result = this.htmlWithoutSpoiler.hashCode();
      return (result * 31 + (this.spoilerAvailable ? 1 : 0)) * 31 + this.htmlWithSpoiler.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailData)) {
         return false;
      } else {
         DetailData that = (DetailData)other;
         // Intrinsics.areEqual is null-safe, so two null HTML strings compare equal.
         if (!Intrinsics.areEqual(this.htmlWithoutSpoiler, that.htmlWithoutSpoiler)) {
            return false;
         } else if (this.spoilerAvailable != that.spoilerAvailable) {
            return false;
         } else {
            return Intrinsics.areEqual(this.htmlWithSpoiler, that.htmlWithSpoiler);
         }
      }
   }
}
