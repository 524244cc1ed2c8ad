/*
 * Binds the two-line row by looking up its five child views when bind is called, so a layout
 * missing one fails at once through RequiredViews.find, not later in an adapter.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.brivoto.checklist_witcher3.R;

/** Views of layout item_recycler_two_rows, bound by QuestRowAdapter and ObjectiveRowAdapter. */
public final class DetailRowBinding {
    public final ConstraintLayout root;
    /** The whole row (the root). */
    public final ConstraintLayout clickArea;
    public final CheckBox checkBox;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textNumber;
    public final Button button;

    /**
     * Private, so bind is the only way in, and every lookup runs before the binding exists.
     */
    private DetailRowBinding(ConstraintLayout root) {
        this.root = root;
        clickArea = root;
        checkBox = RequiredViews.find(root, R.id.check_box);
        textTitle = RequiredViews.find(root, R.id.text_title);
        textSubtitle = RequiredViews.find(root, R.id.text_subtitle);
        textNumber = RequiredViews.find(root, R.id.text_number);
        button = RequiredViews.find(root, R.id.button);
    }

    public static DetailRowBinding bind(View root) {
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new DetailRowBinding((ConstraintLayout) root);
    }
}
