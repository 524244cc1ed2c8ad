/*
 * Shows objective items as two-line rows with a checkbox and a button, coloring the text by each
 * item's done flag. Each row created in onCreateViewHolder gets a ClickListener on its button and
 * an ObjectiveCheckListener on its checkbox. That check listener reads the public items, colors
 * and store fields to write toggles back. Both framework bind overloads funnel into the typed
 * onBindViewHolder. The item list is assigned from outside and may be null, which the adapter
 * shows as an empty list.
 */
package app.checklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ItemSetting;
import app.quest.model.ObjectiveStore;

import databinding.DetailRowBinding;

import java.util.List;

import me.brivoto.checklist_witcher3.R;

public final class ObjectiveRowAdapter extends RecyclerView.Adapter {
    public final ObjectiveStore store;
    /**
     * Text colors applied by the bind below and by ObjectiveCheckListener. A row uses doneColor
     * when its item is done and normalColor otherwise.
     */
    public final int normalColor, doneColor;
    /**
     * Stays null until assigned. While it is null, getItemCount returns 0, so no row is bound.
     */
    public List<ItemSetting> items;

    public ObjectiveRowAdapter(ObjectiveStore store, int normalColor, int doneColor) {
        this.normalColor = normalColor;
        this.doneColor = doneColor;
        this.store = store;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        DetailRowBinding binding = DetailRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_two_rows, parent, false));
        final ObjectiveRowHolder viewHolder = new ObjectiveRowHolder(binding.root);
        viewHolder.binding.button.setOnClickListener(new ClickListener(this, viewHolder, 2));
        // The check listener is attached once here, not at bind time. Each later setChecked in
        // bind therefore goes through it.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(new ObjectiveCheckListener(binding, this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ObjectiveRowHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        final ObjectiveRowHolder objectiveRowHolder = (ObjectiveRowHolder) holder;
        // An empty payload list is a full rebind request.
        if (payloads.isEmpty()) {
            onBindViewHolder(objectiveRowHolder, position);
        } else {
            // A payload carrying the old position rebinds the row that moved here; the move itself
            // was already dispatched by DiffUtil.
            Bundle bundle = (Bundle) payloads.get(0);
            // Payloads without the oldPos key leave the row as it is. Only the first payload is
            // inspected.
            if (bundle.containsKey("oldPos")) {
                onBindViewHolder(objectiveRowHolder, position);
            }
        }
    }

    /**
     * A null list, null item or null text shows an empty string rather than failing. A null list
     * or null item also counts as not done, giving an unchecked box and normalColor.
     */
    public void onBindViewHolder(@NonNull final ObjectiveRowHolder holder, int position) {
        holder.binding.textTitle.setText(items == null || items.get(position) == null || items.get(position).title == null ? "" : items.get(position).title);
        holder.binding.textSubtitle.setText(items == null || items.get(position) == null || items.get(position).subtitle == null ? "" : items.get(position).subtitle);
        if (items != null && items.get(position) != null && items.get(position).done) {
            // The checkbox is set before the colors. The check listener fired by setChecked
            // applies the same colors, so the final state is the same either way.
            holder.binding.checkBox.setChecked(true);
            holder.binding.textTitle.setTextColor(doneColor);
            holder.binding.textSubtitle.setTextColor(doneColor);
        } else {
            holder.binding.checkBox.setChecked(false);
            holder.binding.textTitle.setTextColor(normalColor);
            holder.binding.textSubtitle.setTextColor(normalColor);
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class ObjectiveRowHolder extends RecyclerView.ViewHolder {
        public final DetailRowBinding binding;

        public ObjectiveRowHolder(View v) {
            super(v);
            binding = DetailRowBinding.bind(v);
        }
    }
}
