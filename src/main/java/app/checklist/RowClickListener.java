package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ExtraItem;
import app.quest.model.ExtraListener;
import app.quest.model.ItemListener;
import app.quest.model.QuestItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * kind decides which adapter and holder types owner and target must be. 0 means ChecklistAdapter
 * with RowHolder, and any other value means ProgressAdapter with ProgressHolder. Any mismatch
 * throws ClassCastException on click.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public RowClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.owner = adapter;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ExtraItem extraItem;
        switch (this.kind) {
            case 0:
                ChecklistAdapter this$0 = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> list = this$0.items;
                // The index comes from the holder at click time, so one listener stays valid as
                // the holder is rebound.
                QuestItem questItem = list != null ? list.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = this$0.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            default:
                ProgressAdapter this$02 = (ProgressAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder2 = (ProgressAdapter.ProgressHolder) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                List<ExtraItem> all_items = this$02.items;
                if (all_items != null) {
                    extraItem = all_items.get(viewHolder2.getBindingAdapterPosition());
                } else {
                    extraItem = null;
                }
                ExtraListener extraListener = this$02.callback;
                // A null items list yields a null item here, and this check then throws.
                Intrinsics.checkNotNull(extraItem);
                extraListener.onItemClick(extraItem.itemName, viewHolder2.getBindingAdapterPosition());
                return;
        }
    }
}
