/*
 * Inflates the list layout and binds its subtitle, list, progress bar and percent text; the
 * constructor looks each one up below the root, so a layout missing one fails as soon as inflate
 * runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.brivoto.checklist_witcher3.R;

/** Views of layout fragment_list, bound by ListFragment. */
public final class FragmentListBinding {
    public final LinearLayout root;
    public final TextView textViewSubtitle;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView textViewPercent;

    private FragmentListBinding(LinearLayout root) {
        this.root = root;
        textViewSubtitle = RequiredViews.find(root, R.id.text_view_subtitle);
        recyclerView = RequiredViews.find(root, R.id.recycler_view);
        progressBar = RequiredViews.find(root, R.id.progress_bar);
        textViewPercent = RequiredViews.find(root, R.id.text_view_percent);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent set, parent must be non-null, since RequiredViews.inflate adds the
        // root to it; the root must be a LinearLayout or the cast throws.
        return new FragmentListBinding((LinearLayout) RequiredViews.inflate(inflater, R.layout.fragment_list, parent, attachToParent));
    }
}
