/*
 * Reacts to a side-quest row's checkbox changing state. It recolours the title, subtitle and
 * number with QuestRowAdapter's doneColor or normalColor. Then it reports the new state through
 * the adapter's listener as onQuestChecked(id, checked). The quest is looked up at the holder's
 * current binding position; a null list or null entry ends the call after recolouring, with
 * nothing reported.
 */
package app.checklist;

import android.widget.CompoundButton;

import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;
import databinding.DetailRowBinding;

import java.util.List;

public final class DetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailRowBinding binding;
    public final QuestRowAdapter adapter;
    public final QuestRowAdapter.RowHolder viewHolder;

    public DetailCheckedListener(DetailRowBinding detailRowBinding, QuestRowAdapter questRowAdapter, QuestRowAdapter.RowHolder rowHolder) {
        this.binding = detailRowBinding;
        this.adapter = questRowAdapter;
        this.viewHolder = rowHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        DetailRowBinding binding = this.binding;
        QuestRowAdapter adapter = this.adapter;
        QuestRowAdapter.RowHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // Recolouring runs before the lookup, so the text colour follows the box even when no
        // quest is found.
        if (checked) {
            binding.textTitle.setTextColor(adapter.doneColor);
            binding.textSubtitle.setTextColor(adapter.doneColor);
            binding.textNumber.setTextColor(adapter.doneColor);
            List<SideQuest> list = adapter.items;
            if (list == null) {
                return;
            }
            // The position is read when the change fires, so a row that moved since binding
            // reports the quest now shown in it.
            SideQuest sideQuest = list.get(viewHolder.getBindingAdapterPosition());
            if (sideQuest == null) {
                return;
            }
            // The literal true here always equals checked, since this branch only runs when
            // checked is true.
            adapter.listener.onQuestChecked(sideQuest.id, true);
            return;
        }
        // The unchecked branch mirrors the one above with normalColor and false.
        binding.textTitle.setTextColor(adapter.normalColor);
        binding.textSubtitle.setTextColor(adapter.normalColor);
        binding.textNumber.setTextColor(adapter.normalColor);
        List<SideQuest> list = adapter.items;
        if (list == null) {
            return;
        }
        SideQuest sideQuest = list.get(viewHolder.getBindingAdapterPosition());
        if (sideQuest == null) {
            return;
        }
        adapter.listener.onQuestChecked(sideQuest.id, false);
    }
}
