package app.quest.model;

/**
 * Told when a search result's detail is opened and when its check is toggled.
 */
public interface ObjectiveStore {
   void onItemClicked(ItemSetting item);

   void onItemToggled(ItemSetting item);
}
