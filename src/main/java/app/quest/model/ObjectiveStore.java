package app.quest.model;

/**
 * Told when a quest's detail is opened and when it is closed.
 */
public interface ObjectiveStore {
   void onDetailOpened(BloodWineSideQuest quest);

   void onDetailClosed(BloodWineSideQuest quest);
}
