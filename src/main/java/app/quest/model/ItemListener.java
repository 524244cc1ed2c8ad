package app.quest.model;

/**
 * A checklist row's callbacks, by the row's id: onItemClicked opens the row, onDetailClicked sets its new checked
 * state.
 */
public interface ItemListener {
   void onItemClicked(int id, boolean checked);

   void onDetailClicked(int id, boolean checked);
}
