/*
 * Click handler with two behaviours chosen by kind. With kind 0 it sends a checklist item's id and
 * checked flag to ChecklistAdapter.callback. Any other value sends a progress entry's itemName and
 * its row position to ProgressAdapter.callback as onItemClick. Both read the item from the owner
 * adapter's list at the holder's binding position when the click arrives.
 */
package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ExtraItem;
import app.quest.model.ExtraListener;
import app.quest.model.ItemListener;
import app.quest.model.QuestItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * owner and target are stored untyped and cast in onClick, so a ChecklistAdapter must come
     * with kind 0 and a ProgressAdapter with any other kind.
     */
    public RowClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ExtraItem extraItem;
        switch (this.kind) {
            case 0:
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> questItems = checklistAdapter.items;
                QuestItem questItem = questItems != null ? questItems.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = checklistAdapter.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            default:
                ProgressAdapter progressAdapter = (ProgressAdapter) this.owner;
                RecyclerView.ViewHolder progressHolder = (ProgressAdapter.ProgressHolder) this.target;
                Intrinsics.checkNotNullParameter(progressAdapter, "this$0");
                Intrinsics.checkNotNullParameter(progressHolder, "$viewHolder");
                List<ExtraItem> extraItems = progressAdapter.items;
                if (extraItems != null) {
                    extraItem = extraItems.get(progressHolder.getBindingAdapterPosition());
                } else {
                    extraItem = null;
                }
                ExtraListener extraListener = progressAdapter.callback;
                Intrinsics.checkNotNull(extraItem);
                // The position is read a second time for the call; both reads run back to back on
                // the same thread, so the name and the position refer to the same row.
                extraListener.onItemClick(extraItem.itemName, progressHolder.getBindingAdapterPosition());
                return;
        }
    }
}
