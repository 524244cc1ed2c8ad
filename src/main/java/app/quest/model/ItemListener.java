package app.quest.model;

/**
 * A checklist row's callbacks, by the row's id: onItemClicked opens the row, onItemChecked sets its new checked
 * state.
 */
public interface ItemListener {
   void onItemClicked(int id, boolean checked);

   void onItemChecked(int id, boolean checked);
}
