/*
 * Reacts to a checkbox toggle on an objective row. It recolors the row's title and subtitle with
 * the owning adapter's done or normal color. Then, if the adapter has an item list, it sets the
 * done flag on the item at the holder's current position and hands that item to the adapter's
 * store. One listener is built per created row and keeps that row's binding, adapter and holder
 * for its whole life.
 */
package app.checklist;

import android.widget.CompoundButton;

import app.quest.model.ItemSetting;

import databinding.DetailRowBinding;

public final class ObjectiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ObjectiveRowAdapter.ObjectiveRowHolder holder;
    public final ObjectiveRowAdapter owner;
    public final DetailRowBinding binding;

    public ObjectiveCheckListener(DetailRowBinding binding, ObjectiveRowAdapter owner, ObjectiveRowAdapter.ObjectiveRowHolder holder) {
        this.binding = binding;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            binding.textTitle.setTextColor(owner.doneColor);
            binding.textSubtitle.setTextColor(owner.doneColor);
            if (owner.items != null) {
                // The position is read when the toggle happens, not at construction, because the
                // same holder is rebound to different items as rows are recycled.
                ItemSetting item = owner.items.get(holder.getBindingAdapterPosition());
                if (item != null) {
                    // The adapter's bind calls setChecked, which reaches this method whenever the
                    // box state changes. Rebinding a recycled row therefore writes the item's own
                    // done value back and passes it to the store again.
                    item.done = true;
                    owner.store.onItemToggled(item);
                }
            }
        } else {
            binding.textTitle.setTextColor(owner.normalColor);
            binding.textSubtitle.setTextColor(owner.normalColor);
            if (owner.items != null) {
                ItemSetting item = owner.items.get(holder.getBindingAdapterPosition());
                if (item != null) {
                    item.done = false;
                    owner.store.onItemToggled(item);
                }
            }
        }
    }
}
