package app.quest.model;

/**
 * Two independent toggles per position. Each reports the position and its new checked state.
 */
public interface ItemListener {
   void onFirstToggled(int position, boolean checked);

   void onSecondToggled(int position, boolean checked);
}
