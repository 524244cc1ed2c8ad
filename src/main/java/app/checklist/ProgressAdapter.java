/*
 * Shows one progress row per extra item, with the item's name, a percentage text and a filled
 * progress bar. A single getPercent value from the item's percent object feeds both the formatted
 * text and the bar. The context is kept only to read the percentage format string. Each row's
 * button gets a RowClickListener when it is created.
 */
package app.checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ExtraItem;
import app.quest.model.ExtraListener;

import databinding.ProgressBinding;

import java.util.List;

import me.brivoto.checklist_witcher3.R;

public final class ProgressAdapter extends RecyclerView.Adapter  {
    public final Context context;
    public final ExtraListener callback;
    public List<ExtraItem> items;

    public ProgressAdapter(ExtraListener callback, Context context) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ProgressBinding binding = ProgressBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));
        final ProgressHolder viewHolder = new ProgressHolder(binding.root);
        viewHolder.binding.button.setOnClickListener(new RowClickListener(this, viewHolder, 1));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ProgressHolder progressHolder = (ProgressHolder) holder;
        // With a null list the row is left unbound. In that case getItemCount reports 0, so no
        // rows are requested.
        if (items != null) {
            progressHolder.binding.textTitle.setText(items.get(position).itemName);
            // The percent value is the only argument to the format resource, so that format must
            // take exactly one value of its type.
            progressHolder.binding.textPercentage.setText(String.format(context.getResources().getString(R.string.text_format_percentage), items.get(position).percent.getPercent()));
            // The same value sets the bar. ProgressBar clamps it to between 0 and the bar's max,
            // which is 100 unless the layout sets another.
            progressHolder.binding.progressBar.setProgress(items.get(position).percent.getPercent());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public final class ProgressHolder extends RecyclerView.ViewHolder {
        public final ProgressBinding binding;

        public ProgressHolder(View v) {
            super(v);
            binding = ProgressBinding.bind(v);
        }
    }
}
