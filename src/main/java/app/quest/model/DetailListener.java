package app.quest.model;

/**
 * Two separate per-position callbacks. Each receives the position and the new checked state.
 */
public interface DetailListener {
   void onItemToggled(int position, boolean checked);

   void onItemChecked(int position, boolean checked);
}
