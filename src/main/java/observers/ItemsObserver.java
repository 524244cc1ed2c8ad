/*
 * Replaces the adapter's list with each one LiveData delivers, and lets DiffUtil work out the
 * inserts, removals and changes so only affected rows are rebound. The fragment argument is
 * accepted but not kept.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.checklist.ChecklistAdapter;
import app.quest.model.ItemDiffCallback;
import app.quest.model.QuestItem;
import me.brivoto.checklist_witcher3.ui.main.DetailFragment;

/**
 * Hands each new list of the detail screen's one-line rows to its adapter, telling the adapter what changed
 * (ItemDiffCallback).
 */
public final class ItemsObserver implements Observer<List<QuestItem>> {
    public final ChecklistAdapter adapter;

    public ItemsObserver(DetailFragment fragment, ChecklistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<QuestItem> items) {
        // The diff is computed against the old list before adapter.items is swapped, and
        // dispatched only afterwards, so the adapter already holds the new list when it is
        // notified.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(adapter.items, items));
        adapter.items = items;
        diff.dispatchUpdatesTo(adapter);
    }
}
