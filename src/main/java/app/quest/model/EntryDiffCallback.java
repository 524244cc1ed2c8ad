/*
 * Lets DiffUtil compare two lists of SideQuest by position only. Every pair of rows is treated as
 * the same item with changed contents, so each matched row is rebound with a change payload.
 */
package app.quest.model;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class EntryDiffCallback extends DiffUtil.Callback {
    public final List<SideQuest> oldEntries;
    public final List<SideQuest> newEntries;

    public EntryDiffCallback(List<SideQuest> oldEntries, List<SideQuest> newEntries) {
        this.oldEntries = oldEntries;
        this.newEntries = newEntries;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a null old list makes every new row an insertion.
        List<SideQuest> entries = this.oldEntries;
        return entries != null ? entries.size() : 0;
    }

    @Override
    public int getNewListSize() {
        List<SideQuest> entries = this.newEntries;
        return entries != null ? entries.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The payload Bundle carries the old position under "oldPos" only when it differs from the
        // new position; otherwise the Bundle is empty.
        Bundle diffBundle = new Bundle();
        if (oldItemPosition != newItemPosition) {
            diffBundle.putInt("oldPos", oldItemPosition);
        }

        return diffBundle;
    }
}
