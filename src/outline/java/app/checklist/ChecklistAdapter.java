package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.ItemListener;
import app.quest.model.QuestItem;

import java.util.List;

/**
 * Build outline, not the adapter: src/main/java's ChecklistAdapter is not built yet (pom.xml's exclude list), and
 * RowClickListener names it in its checklist branch. Only those members are here; the outline goes when the real
 * file comes into the build.
 */
public abstract class ChecklistAdapter extends RecyclerView.Adapter {
    public ItemListener callback;
    public List<QuestItem> items;

    public final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
