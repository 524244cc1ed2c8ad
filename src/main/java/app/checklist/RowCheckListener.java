/*
 * Copies a one-row checkbox's new state into the isChecked field of the OneRowAdapter item at the
 * holder's current position. It does not touch the view or notify the adapter.
 */
package app.checklist;

import android.widget.CompoundButton;

public final class RowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OneRowAdapter.OneRowHolder holder;
    public final OneRowAdapter owner;


    public RowCheckListener(OneRowAdapter owner, OneRowAdapter.OneRowHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        owner.items.get(holder.getBindingAdapterPosition()).isChecked = checked;
    }
}
