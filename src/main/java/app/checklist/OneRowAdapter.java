/*
 * Shows one-line rows, each with a name, a checkbox and an info button. The box mirrors each
 * item's isChecked, and the RowCheckListener attached to it writes toggles straight back into the
 * list. The ButtonClickListener attached to the info button is shared by every row. The button is
 * shown only for items that have a sub-list. The list starts empty and is replaced from outside.
 */
package app.checklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.CheckOffResetHelper;
import app.quest.model.SubListCallback;

import databinding.ItemRowBinding;

import java.util.ArrayList;
import java.util.List;

import me.brivoto.checklist_witcher3.R;

public final class OneRowAdapter extends RecyclerView.Adapter {
    public final SubListCallback callback;
    /**
     * Starts as an empty list so the adapter can be bound before data arrives. Unlike the other
     * adapters, it is never null-checked here, so it must not be set to null.
     */
    public List<CheckOffResetHelper> items = new ArrayList<>();

    public OneRowAdapter(SubListCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ItemRowBinding binding = ItemRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_one_row, parent, false));
        final OneRowHolder viewHolder = new OneRowHolder(binding.root);
        // One button listener and one check listener are made per holder, not per bind. Both look
        // up the item by the holder's position when they fire.
        viewHolder.binding.infoButton.setOnClickListener(new ButtonClickListener(this, viewHolder, 2));
        viewHolder.binding.checkBox.setOnCheckedChangeListener(new RowCheckListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OneRowHolder oneRowHolder = (OneRowHolder) holder;
        oneRowHolder.binding.nameText.setText(items.get(position).name);
        // This setChecked reaches RowCheckListener when the state changes. That listener only
        // writes the same value back into the item.
        oneRowHolder.binding.checkBox.setChecked(items.get(position).isChecked);
        // Items without a sub-list get the button disabled and removed from the layout with GONE;
        // the others get it back, as a recycled row may have had it removed.
        oneRowHolder.binding.infoButton.setEnabled(items.get(position).hasSubList);
        oneRowHolder.binding.infoButton.setVisibility(items.get(position).hasSubList ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class OneRowHolder extends RecyclerView.ViewHolder {
        public final ItemRowBinding binding;

        public OneRowHolder(View v) {
            super(v);
            binding = ItemRowBinding.bind(v);
        }
    }
}
