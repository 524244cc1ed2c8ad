/*
 * Routes a click to the owning screen, with the behaviour picked by the integer kind given at
 * construction. Kinds 0, 1 and 2 read the clicked row's item from the owner adapter's list at the
 * holder's current binding position. They forward its id and state, or its position and name, to
 * that adapter's listener. Any other kind renders HTML text into an ExtraDetailFragment's binding
 * and disables the clicked view. owner and target are held as Object and cast per kind, so a kind
 * paired with the wrong owner type fails with ClassCastException on the first click.
 */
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

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 falls to the HTML branch, so
     * the caller must pass an ExtraDetailFragment owner and a DetailData target with it.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> questItems = checklistAdapter.items;
                // The position is read when the click arrives rather than captured at bind time,
                // so a row that moved since binding still resolves to the item now shown there; a
                // null items list leaves questItem null, and the check below then throws before
                // the callback runs.
                QuestItem questItem = questItems != null ? questItems.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = checklistAdapter.callback;
                Intrinsics.checkNotNull(questItem);
                // Sends the item's stored checked flag as it is at click time, not a toggled
                // value, so acting on it is left to the listener.
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            case 1:
                QuestRowAdapter questRowAdapter = (QuestRowAdapter) this.owner;
                RecyclerView.ViewHolder questRowHolder = (QuestRowAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(questRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questRowHolder, "$viewHolder");
                List<SideQuest> sideQuests = questRowAdapter.items;
                if (sideQuests != null) {
                    sideQuest = sideQuests.get(questRowHolder.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener detailListener = questRowAdapter.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener.onQuestClicked(sideQuest.id, sideQuest.done);
                return;
            case 2:
                OneRowAdapter oneRowAdapter = (OneRowAdapter) this.owner;
                RecyclerView.ViewHolder oneRowHolder = (OneRowAdapter.OneRowHolder) this.target;
                Intrinsics.checkNotNullParameter(oneRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(oneRowHolder, "$viewHolder");
                // items is not null-checked in this branch, and the position is read separately for the
                // lookup and the call.
                CheckOffResetHelper checkOffResetHelper = oneRowAdapter.items.get(oneRowHolder.getBindingAdapterPosition());
                oneRowAdapter.callback.openSubList(oneRowHolder.getBindingAdapterPosition(), checkOffResetHelper.name);
                return;
            default:
                ExtraDetailFragment fragment = (ExtraDetailFragment) this.owner;
                DetailData item = (DetailData) this.target;
                // The fragment's binding may be null, and this check throws NullPointerException
                // in that case instead of setting text.
                DetailBinding detailBinding = fragment.binding;
                Intrinsics.checkNotNull(detailBinding);
                // Block elements are separated by single line breaks.
                detailBinding.textViewInfo.setText(Html.fromHtml(item.htmlWithSpoiler, Html.FROM_HTML_MODE_COMPACT));
                // Disabling the clicked view makes the reveal one-shot, since taps on a disabled
                // view no longer reach this listener.
                view.setEnabled(false);
                return;
        }
    }
}
