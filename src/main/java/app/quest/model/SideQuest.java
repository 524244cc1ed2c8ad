/*
 * Immutable value: its five final fields are set once, in the order id, title, subtitle, done,
 * number, so a toggled check needs a new SideQuest.
 */
package app.quest.model;

/**
 * One two-line row of a checklist: rowid, name as title, secondString as subtitle, checked flag as
 * done, and the level as number (-1 for tables without one, which hides it).
 */
public final class SideQuest {
   public final int id;
   public final String title;
   public final String subtitle;
   public final boolean done;
   public final int number;

   public SideQuest(int id, String title, String subtitle, boolean done, int number) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.done = done;
      this.number = number;
   }
}
