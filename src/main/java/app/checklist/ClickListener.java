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

/**
 * kind 0 expects ChecklistAdapter, 1 QuestRowAdapter, and any other value ObjectiveRowAdapter.
 * Each comes with its own holder type, and a mismatch fails the cast on click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.owner = adapter;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemSetting itemSetting;
        switch (this.kind) {
            case 0:
                ChecklistAdapter this$0 = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> list = this$0.items;
                // A null items list gives a null item, which the check below turns into an
                // exception.
                QuestItem questItem = list != null ? list.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = this$0.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            case 1:
                QuestRowAdapter this$02 = (QuestRowAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder2 = (QuestRowAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                List<SideQuest> list2 = this$02.items;
                SideQuest sideQuest = list2 != null ? list2.get(viewHolder2.getBindingAdapterPosition()) : null;
                DetailListener detailListener = this$02.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener.onItemChecked(sideQuest.id, sideQuest.done);
                return;
            default:
                ObjectiveRowAdapter this$03 = (ObjectiveRowAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder3 = (ObjectiveRowAdapter.ObjectiveRowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "$viewHolder");
                // Unlike the other branches, a null list here is not checked. onItemClicked then
                // receives null.
                List<ItemSetting> list3 = this$03.items;
                if (list3 != null) {
                    itemSetting = list3.get(viewHolder3.getBindingAdapterPosition());
                } else {
                    itemSetting = null;
                }
                this$03.store.onItemClicked(itemSetting);
                return;
        }
    }
}
