package app.quest.model;

/**
 * A two-line checklist row's callbacks, by the row's id: onItemChecked opens the row, onDetailChecked sets its new
 * checked state.
 */
public interface DetailListener {
   void onItemChecked(int position, boolean checked);

   void onDetailChecked(int position, boolean checked);
}
