/*
 * Immutable value: its four final fields are set only by the constructor, so showing a changed
 * check means building a new QuestItem.
 */
package app.quest.model;

/**
 * One row of a checklist: rowid, name, checked flag and count. The count is the row's level, or -1
 * for tables without one, which hides it.
 */
public final class QuestItem {
   public final int id;
   public final String name;
   public final boolean checked;
   public final int count;

   public QuestItem(int id, String name, boolean checked, int count) {
      this.id = id;
      this.name = name;
      this.checked = checked;
      this.count = count;
   }
}
