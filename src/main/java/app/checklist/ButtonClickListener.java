package app.checklist;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.CheckOffResetHelper;
import app.quest.model.DetailData;
import app.quest.model.DetailListener;
import app.quest.model.ItemListener;
import app.quest.model.QuestItem;
import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;
import databinding.DetailBinding;

import java.util.List;

import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment;

/**
 * Parameters are plain Object because kind 3 and above pairs an ExtraDetailFragment with a
 * DetailData, not an adapter and holder. kinds 0 to 2 expect ChecklistAdapter, QuestRowAdapter and
 * OneRowAdapter with their own holders.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                ChecklistAdapter this$0 = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> list = this$0.items;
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
                if (list2 != null) {
                    sideQuest = list2.get(viewHolder2.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener detailListener2 = this$02.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener2.onItemChecked(sideQuest.id, sideQuest.done);
                return;
            case 2:
                OneRowAdapter this$03 = (OneRowAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder3 = (OneRowAdapter.OneRowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "$viewHolder");
                // items is not null-checked in this branch, and the position is read separately for the
                // lookup and the call.
                CheckOffResetHelper checkOffResetHelper = this$03.items.get(viewHolder3.getBindingAdapterPosition());
                this$03.store.onFailure(viewHolder3.getBindingAdapterPosition(), checkOffResetHelper.name);
                return;
            default:
                ExtraDetailFragment this$04 = (ExtraDetailFragment) this.owner;
                DetailData item = (DetailData) this.target;
                DetailBinding detailBinding = this$04.binding;
                // Throws if the fragment's binding has been set to null before the click.
                Intrinsics.checkNotNull(detailBinding);
                // Block elements are separated by single line breaks.
                detailBinding.textViewInfo.setText(Html.fromHtml(item.htmlWithSpoiler, Html.FROM_HTML_MODE_COMPACT));
                // Disabling the clicked view makes this a one-time action. A second click cannot
                // reset the text.
                view.setEnabled(false);
                return;
        }
    }
}
