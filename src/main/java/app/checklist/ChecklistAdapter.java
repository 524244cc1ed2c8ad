/*
 * Backs a RecyclerView of checklist rows, each showing an item's name, an optional count and a
 * checkbox, with the text coloured by the item's checked flag. Rows come from the public items
 * list, which the owner assigns; a null list shows zero rows. onCreateViewHolder wires four click
 * listeners, all with kind 0, plus a RowCheckedListener; each reads the item at the holder's
 * current position and reports through callback. bindRow fills a row both on full binds and on
 * partial binds whose payload Bundle holds an oldPos key.
 */
package app.checklist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ItemListener;
import app.quest.model.QuestItem;

import kotlin.jvm.internal.Intrinsics;
import databinding.ItemRowBinding;

import java.util.List;

import me.brivoto.checklist_witcher3.R;

public final class ChecklistAdapter extends RecyclerView.Adapter {
    /**
     * Receives onItemClicked from the click listeners and onItemChecked from the checkbox
     * listener, both keyed by QuestItem.id.
     */
    public final ItemListener callback;
    public final int checkedColor;
    /**
     * Read by each listener at click time; every method in this class treats null as an empty
     * list.
     */
    public List<QuestItem> items;
    public final int normalColor;

    public final class RowHolder extends RecyclerView.ViewHolder {
        public final ItemRowBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            this.binding = ItemRowBinding.bind(itemView);
        }
    }

    public ChecklistAdapter(ItemListener callback, Context context, int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        List<QuestItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((RowHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        RowHolder rowHolder = (RowHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, so every field of the row is bound.
        if (payloads.isEmpty()) {
            bindRow(rowHolder, position);
            return;
        }
        // Only the first payload is inspected, and it must be a Bundle or the cast throws; a
        // Bundle without oldPos leaves the row as it is.
        Bundle bundle = (Bundle) payloads.get(0);
        // A payload carrying the old position rebinds the row that moved here; DiffUtil has
        // already dispatched the move.
        if (bundle.containsKey("oldPos")) {
            bindRow(rowHolder, position);
        }
    }

    @Override
    public long getItemId(int position) {
        List<QuestItem> list = this.items;
        QuestItem questItem = list != null ? list.get(position) : null;
        if (questItem != null) {
            return questItem.id;
        }
        // Returned when the list or the entry at this position is null.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent, since RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_one_row, parent, false);
        ItemRowBinding binding = ItemRowBinding.bind(itemView);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        RowHolder viewHolder = new RowHolder(root);
        // Four views in the row each get their own listener instance. All four call onItemClicked with
        // the row's id and checked state.
        viewHolder.binding.rowLayout.setOnClickListener(new CheckoffClickListener(this, viewHolder, 0));
        viewHolder.binding.nameText.setOnClickListener(new RowClickListener(this, viewHolder, 0));
        viewHolder.binding.countText.setOnClickListener(new ClickListener(this, viewHolder, 0));
        viewHolder.binding.infoButton.setOnClickListener(new ButtonClickListener(this, viewHolder, 0));
        // Because setChecked in bindRow fires this listener whenever the box state changes,
        // binding a recycled row can report the bound item's state back through onItemChecked.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(new RowCheckedListener(binding, this, viewHolder));
        return viewHolder;
    }

    public void bindRow(RowHolder holder, int position) {
        String name;
        boolean countHidden = false;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView nameText = holder.binding.nameText;
        List<QuestItem> list = this.items;
        QuestItem questItem = list != null ? list.get(position) : null;
        // A missing item or null name sets an empty string so a recycled row never keeps the
        // previous row's text.
        if (questItem == null || (name = questItem.name) == null) {
            name = "";
        }
        nameText.setText(name);
        List<QuestItem> list2 = this.items;
        QuestItem questItem2 = list2 != null ? list2.get(position) : null;
        // A count of -1 hides the count view with GONE so it takes no space; any other value is
        // shown.
        if (questItem2 != null && questItem2.count == -1) {
            countHidden = true;
        }
        if (!countHidden) {
            holder.binding.countText.setVisibility(View.VISIBLE);
            TextView countText = holder.binding.countText;
            List<QuestItem> list3 = this.items;
            QuestItem questItem3 = list3 != null ? list3.get(position) : null;
            Integer count = null;
            if (questItem3 != null) {
                count = questItem3.count;
            }
            // count is null only when the item is null, and String.valueOf then prints the text
            // null.
            countText.setText(String.valueOf(count));
        } else {
            holder.binding.countText.setVisibility(View.GONE);
        }
        List<QuestItem> list4 = this.items;
        QuestItem questItem4 = list4 != null ? list4.get(position) : null;
        // Example: an item with checked true gets a ticked box and checkedColor on both texts,
        // while a null item or checked false gets an empty box and normalColor; both branches set
        // every coloured view so recycled rows keep no old colours.
        if (questItem4 == null || !questItem4.checked) {
            holder.binding.checkBox.setChecked(false);
            holder.binding.countText.setTextColor(this.normalColor);
            holder.binding.nameText.setTextColor(this.normalColor);
            return;
        }
        holder.binding.checkBox.setChecked(true);
        holder.binding.countText.setTextColor(this.checkedColor);
        holder.binding.nameText.setTextColor(this.checkedColor);
    }
}
