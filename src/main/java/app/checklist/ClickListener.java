/*
 * Click handler dispatched on kind and shared by several row adapters. Kind 0 sends a checklist
 * item's id and checked flag to ChecklistAdapter.callback. Kind 1 sends a side quest's id and done
 * flag to QuestRowAdapter.listener. Any other kind hands an ItemSetting to
 * ObjectiveRowAdapter.store. Each branch casts the owner adapter and holder, then reads the item
 * at the holder's binding position when the click arrives.
 */
package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.DetailListener;
import app.quest.model.ItemListener;
import app.quest.model.ItemSetting;
import app.quest.model.QuestItem;
import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Any adapter and holder are accepted here, but onClick casts them by kind, so the pair must
     * match the kind or the first click throws ClassCastException.
     */
    public ClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemSetting itemSetting;
        switch (this.kind) {
            case 0:
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> questItems = checklistAdapter.items;
                // A null items list leaves questItem null, which the check below turns into a
                // NullPointerException before any callback.
                QuestItem questItem = questItems != null ? questItems.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = checklistAdapter.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            case 1:
                QuestRowAdapter questRowAdapter = (QuestRowAdapter) this.owner;
                RecyclerView.ViewHolder questRowHolder = (QuestRowAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(questRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questRowHolder, "$viewHolder");
                List<SideQuest> sideQuests = questRowAdapter.items;
                // Same lookup for quests: current binding position, nullable list, then a null
                // check that throws when no quest was found.
                SideQuest sideQuest = sideQuests != null ? sideQuests.get(questRowHolder.getBindingAdapterPosition()) : null;
                DetailListener detailListener = questRowAdapter.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener.onQuestClicked(sideQuest.id, sideQuest.done);
                return;
            default:
                ObjectiveRowAdapter objectiveRowAdapter = (ObjectiveRowAdapter) this.owner;
                RecyclerView.ViewHolder objectiveRowHolder = (ObjectiveRowAdapter.ObjectiveRowHolder) this.target;
                Intrinsics.checkNotNullParameter(objectiveRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objectiveRowHolder, "$viewHolder");
                // Unlike the other branches, a null list here is not checked. onItemClicked then
                // receives null.
                List<ItemSetting> itemSettings = objectiveRowAdapter.items;
                if (itemSettings != null) {
                    itemSetting = itemSettings.get(objectiveRowHolder.getBindingAdapterPosition());
                } else {
                    itemSetting = null;
                }
                // store receives the whole ItemSetting rather than an id, so the listener works
                // from the object itself.
                objectiveRowAdapter.store.onItemClicked(itemSetting);
                return;
        }
    }
}
