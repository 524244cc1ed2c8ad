/*
 * Adds no behavior: the constructor hands the fragment and index unchanged to CountObserver's
 * constructor.
 */
package callbacks;

import me.brivoto.checklist_witcher3.ui.main.DetailFragment;

import observers.CountObserver;

/**
 * The two-line detail list's progress header: the same as CountObserver's. The index is the caller's slot; there
 * is only the one.
 */
public final class EntryCountObserver extends CountObserver {
    public EntryCountObserver(DetailFragment fragment, int index) {
        super(fragment, index);
    }
}
