/*
 * Tracks total and completed counts, reading either as zero when it is negative, and derives a
 * whole-number percent.
 */
package app.quest.model;

public final class QuestProgress {
   public int total;
   public int completed;

   public final int getTotal() {
      return Integer.max(this.total, 0);
   }

   public final int getCompleted() {
      return Integer.max(this.completed, 0);
   }

   public final int getPercent() {
      // Integer division truncates, so 2 of 3 gives 200 / 3 = 66; a zero total gives 100.
      return this.getTotal() != 0 ? this.getCompleted() * 100 / this.getTotal() : 100;
   }
}
