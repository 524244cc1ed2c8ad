/*
 * Gives DiffUtil a position-only comparison of two QuestItem lists. Any two rows count as the same
 * item whose contents have changed, so every matched row gets a change payload.
 */
package app.quest.model;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
   public final List<QuestItem> oldItems;
   public final List<QuestItem> newItems;

   public ItemDiffCallback(List<QuestItem> oldItems, List<QuestItem> newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   @Override
   public int getOldListSize() {
      // A null list reports a size of zero rather than throwing.
      List<QuestItem> items = this.oldItems;
      return items != null ? items.size() : 0;
   }

   @Override
   public int getNewListSize() {
      List<QuestItem> items = this.newItems;
      return items != null ? items.size() : 0;
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return true;
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return false;
   }

   @Override
   public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      // An empty Bundle means the row kept its position; otherwise "oldPos" holds the position it
      // had before.
      Bundle diffBundle = new Bundle();
      if (oldItemPosition != newItemPosition) {
         diffBundle.putInt("oldPos", oldItemPosition);
      }

      return diffBundle;
   }
}
