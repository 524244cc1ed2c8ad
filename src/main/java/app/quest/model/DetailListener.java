package app.quest.model;

/**
 * A two-line checklist row's callbacks, by the row's id: onQuestClicked opens the row, onQuestChecked sets its new
 * checked state.
 */
public interface DetailListener {
   void onQuestClicked(int id, boolean checked);

   void onQuestChecked(int id, boolean checked);
}
