/*
 * Handles a checklist row's checkbox toggling by setting the name and count text to
 * ChecklistAdapter's checkedColor or normalColor. It then looks up the row's QuestItem at the
 * holder's current binding position and reports onItemChecked(id, checked) to the adapter's
 * callback. A null list or null entry stops the call after the recolour, with nothing reported.
 */
package app.checklist;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.quest.model.QuestItem;

import kotlin.jvm.internal.Intrinsics;
import databinding.ItemRowBinding;

import java.util.List;

public final class RowCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemRowBinding binding;
    public final ChecklistAdapter adapter;
    public final ChecklistAdapter.RowHolder viewHolder;

    public RowCheckedListener(ItemRowBinding itemRowBinding, ChecklistAdapter checklistAdapter, ChecklistAdapter.RowHolder rowHolder) {
        this.binding = itemRowBinding;
        this.adapter = checklistAdapter;
        this.viewHolder = rowHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ItemRowBinding binding = this.binding;
        ChecklistAdapter adapter = this.adapter;
        ChecklistAdapter.RowHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        TextView nameText = binding.nameText;
        // Fires for user taps and also for setChecked calls from ChecklistAdapter.bindRow that
        // change the state, so rebinding a row can report that state back.
        if (checked) {
            nameText.setTextColor(adapter.checkedColor);
            binding.countText.setTextColor(adapter.checkedColor);
            List<QuestItem> list = adapter.items;
            if (list == null) {
                return;
            }
            QuestItem questItem = list.get(viewHolder.getBindingAdapterPosition());
            if (questItem == null) {
                return;
            }
            // Only the id travels to the callback; the item's own checked field is not changed
            // here.
            adapter.callback.onItemChecked(questItem.id, true);
            return;
        }
        nameText.setTextColor(adapter.normalColor);
        binding.countText.setTextColor(adapter.normalColor);
        List<QuestItem> list = adapter.items;
        if (list == null) {
            return;
        }
        QuestItem questItem = list.get(viewHolder.getBindingAdapterPosition());
        if (questItem == null) {
            return;
        }
        adapter.callback.onItemChecked(questItem.id, false);
    }
}
