package app.quest.model;

/**
 * The rowid of one checked row, as the id lists of a backup hold it.
 */
public final class AchievementId {
   public final int id;

   public AchievementId(int id) {
      this.id = id;
   }
}
