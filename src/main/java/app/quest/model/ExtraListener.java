/*
 * Callback that is told which named item was clicked and at which list position.
 */
package app.quest.model;

public interface ExtraListener {
   void onItemClick(String itemName, int position);
}
