/*
 * Holds the detail list screen's progress header, list and texts as final references, stored
 * exactly as passed, with nothing looked up or checked in the constructor.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout fragment_detail, bound by DetailFragment. */
public final class FragmentDetailBinding {
    public final ConstraintLayout root;
    public final TextView infoText;
    public final ProgressBar progressBar;
    public final TextView progressInfo;
    public final RecyclerView recyclerView;
    public final TextView textViewEmpty;
    public final TextView textViewProgressPercent;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;

    /**
     * Six of the nine parameters are TextViews (info text and progress info, then, after the list,
     * empty text, percent, subtitle and title), so their order is checked only by the caller; a
     * swap still compiles and fills the wrong field.
     */
    public FragmentDetailBinding(ConstraintLayout root, TextView infoText, ProgressBar progressBar,
            TextView progressInfo, RecyclerView recyclerView, TextView textViewEmpty, TextView textViewProgressPercent,
            TextView textViewSubtitle, TextView textViewTitle) {
        this.root = root;
        this.infoText = infoText;
        this.progressBar = progressBar;
        this.progressInfo = progressInfo;
        this.recyclerView = recyclerView;
        this.textViewEmpty = textViewEmpty;
        this.textViewProgressPercent = textViewProgressPercent;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }
}
