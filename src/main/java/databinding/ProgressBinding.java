/*
 * Binds one progress row by looking up its title, percentage text, progress bar and button when
 * bind is called, so a missing view fails at once with its resource name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.brivoto.checklist_witcher3.R;

/** Views of layout item_progress, bound by ProgressAdapter. */
public final class ProgressBinding {
    public final ConstraintLayout root;
    public final TextView textTitle;
    public final TextView textPercentage;
    public final ProgressBar progressBar;
    public final Button button;

    private ProgressBinding(ConstraintLayout root) {
        this.root = root;
        textTitle = RequiredViews.find(root, R.id.text_title);
        textPercentage = RequiredViews.find(root, R.id.text_percentage);
        progressBar = RequiredViews.find(root, R.id.progress_bar);
        button = RequiredViews.find(root, R.id.button);
    }

    public static ProgressBinding bind(View root) {
        // The root must be a ConstraintLayout; anything else fails here with ClassCastException.
        return new ProgressBinding((ConstraintLayout) root);
    }
}
