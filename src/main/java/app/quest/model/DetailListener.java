package app.quest.model;

/**
 * A two-line checklist row's callbacks, by the row's id: onItemChecked opens the row, onDetailChecked sets its new
 * checked state.
 */
public interface DetailListener {
   void onItemChecked(int id, boolean checked);

   void onDetailChecked(int id, boolean checked);
}
