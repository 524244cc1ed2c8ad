/*
 * Shows side quests as two-line rows with an optional number and a checkbox, and colors done rows
 * differently. onCreateViewHolder attaches a listener to the click area, the title, the subtitle,
 * the number and the button, and a DetailCheckedListener to the checkbox. Each listener gets this
 * adapter, the holder and an index argument. Binding funnels into the typed onBindViewHolder, and
 * payload binds redo it only for oldPos bundles. getItemId exposes each quest's id.
 */
package app.checklist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.DetailListener;
import app.quest.model.SideQuest;

import databinding.DetailRowBinding;

import java.util.List;

import me.brivoto.checklist_witcher3.R;

public final class QuestRowAdapter extends RecyclerView.Adapter {
    /**
     * Chosen per row by the done flag and applied to the title, the subtitle and the number.
     */
    public final int normalColor, doneColor;
    public final DetailListener listener;
    /**
     * Assigned from outside and may be null, which gives zero rows.
     */
    public List<SideQuest> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        DetailRowBinding binding = DetailRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_two_rows, parent, false));
        RowHolder viewHolder = new RowHolder(binding.root);
        // Several listener classes are attached with different index arguments. The click area and
        // the button share DetailClickListener but receive 0 and 1.
        viewHolder.binding.clickArea.setOnClickListener(new DetailClickListener(this, viewHolder, 0));
        viewHolder.binding.textTitle.setOnClickListener(new ClickListener(this, viewHolder, 1));
        viewHolder.binding.textSubtitle.setOnClickListener(new ButtonClickListener(this, viewHolder, 1));
        viewHolder.binding.textNumber.setOnClickListener(new CheckoffClickListener(this, viewHolder, 1));
        viewHolder.binding.button.setOnClickListener(new DetailClickListener(this, viewHolder, 1));
        viewHolder.binding.checkBox.setOnCheckedChangeListener(new DetailCheckedListener(binding, this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RowHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        final RowHolder rowHolder = (RowHolder) holder;
        // An empty payload list means a full rebind. A non-empty one is handled only if its first
        // payload is a Bundle with oldPos.
        if (payloads.isEmpty()) {
            onBindViewHolder(rowHolder, position);
        } else {
            // A payload carrying the old position rebinds the row that moved here; the move itself
            // was already dispatched by DiffUtil.
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("oldPos")) {
                onBindViewHolder(rowHolder, position);
            }
        }

    }

    /**
     * Guards against a null list, a null item and null text, showing an empty string in each case.
     */
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        holder.binding.textTitle.setText(items == null || items.get(position) == null || items.get(position).title == null ? "" : items.get(position).title);
        holder.binding.textSubtitle.setText(items == null || items.get(position) == null || items.get(position).subtitle == null ? "" : items.get(position).subtitle);
        // A number of -1 means the row shows no number.
        if (items != null && items.get(position) != null && items.get(position).number == -1) {
            holder.binding.textNumber.setVisibility(View.GONE);
        } else {
            // The view is set back to VISIBLE because a recycled row may have been set to GONE for
            // an earlier item. For example, number 3 shows "3", and a null list or null item shows
            // an empty number view.
            holder.binding.textNumber.setVisibility(View.VISIBLE);
            holder.binding.textNumber.setText(items == null || items.get(position) == null ? "" : String.valueOf(items.get(position).number));
        }
        if (items != null && items.get(position) != null && items.get(position).done) {
            // setChecked may fire the check listener attached in onCreateViewHolder. The colors
            // are applied here regardless.
            holder.binding.checkBox.setChecked(true);
            holder.binding.textTitle.setTextColor(doneColor);
            holder.binding.textSubtitle.setTextColor(doneColor);
            holder.binding.textNumber.setTextColor(doneColor);
        } else {
            holder.binding.checkBox.setChecked(false);
            holder.binding.textTitle.setTextColor(normalColor);
            holder.binding.textSubtitle.setTextColor(normalColor);
            holder.binding.textNumber.setTextColor(normalColor);
        }
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids when stable ids are enabled. A null list or null quest falls
        // back to id 1.
        if (items != null) {
            SideQuest quest = items.get(position);
            return quest == null ? 1L : quest.id;
        } else {
            return 1L;
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class RowHolder extends RecyclerView.ViewHolder {
        public final DetailRowBinding binding;

        public RowHolder(View v) {
            super(v);
            binding = DetailRowBinding.bind(v);
        }
    }

    /**
     * The two colors and the listener are stored for later binds and listeners.
     */
    public QuestRowAdapter(DetailListener listener, Context context, int normalColor, int doneColor) {
        this.normalColor = normalColor;
        this.doneColor = doneColor;
        this.listener = listener;
    }

}
