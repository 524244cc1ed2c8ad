package app.checklist;

import android.widget.CompoundButton;

import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;
import databinding.DetailRowBinding;

import java.util.List;

/**
 * Keeps the row's three texts colored to match the checkbox and reports the new state.
 * Programmatic setChecked calls during binding also reach this listener when the state changes.
 */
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DetailRowBinding binding = this.binding;
        QuestRowAdapter this$0 = this.adapter;
        QuestRowAdapter.RowHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // Colors are applied before the list lookup, so they change even when items is null.
        if (z) {
            binding.textTitle.setTextColor(this$0.doneColor);
            binding.textSubtitle.setTextColor(this$0.doneColor);
            binding.textNumber.setTextColor(this$0.doneColor);
            List<SideQuest> list = this$0.items;
            // A null list or null quest returns without informing the listener, and the text
            // colors stay updated.
            if (list == null) {
                return;
            }
            SideQuest sideQuest = list.get(viewHolder.getBindingAdapterPosition());
            if (sideQuest == null) {
                return;
            }
            this$0.listener.onDetailChecked(sideQuest.id, true);
            return;
        }
        binding.textTitle.setTextColor(this$0.normalColor);
        binding.textSubtitle.setTextColor(this$0.normalColor);
        binding.textNumber.setTextColor(this$0.normalColor);
        List<SideQuest> list2 = this$0.items;
        if (list2 == null) {
            return;
        }
        SideQuest sideQuest2 = list2.get(viewHolder.getBindingAdapterPosition());
        if (sideQuest2 == null) {
            return;
        }
        this$0.listener.onDetailChecked(sideQuest2.id, false);
    }
}
