/*
 * Does for the two-line SideQuest rows what the one-line observer does for its rows. DiffUtil
 * compares the adapter's current list with the new one, the adapter takes the new list, and only
 * then are the changes dispatched, so the adapter already holds the new list when notified. The
 * fragment argument is not kept.
 */
package watchers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.checklist.QuestRowAdapter;
import app.quest.model.EntryDiffCallback;
import app.quest.model.SideQuest;
import me.brivoto.checklist_witcher3.ui.main.DetailFragment;

/**
 * Hands each new list of the detail screen's two-line rows to its adapter, telling the adapter what changed
 * (EntryDiffCallback).
 */
public final class EntriesObserver implements Observer<List<SideQuest>> {
    public final QuestRowAdapter adapter;

    public EntriesObserver(DetailFragment fragment, QuestRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<SideQuest> entries) {
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntryDiffCallback(adapter.items, entries));
        adapter.items = entries;
        diff.dispatchUpdatesTo(adapter);
    }
}
