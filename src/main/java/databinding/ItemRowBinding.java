/*
 * Binds the one-line row by looking up its check box, name, count and info button when bind is
 * called; a missing view fails at once with its resource name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.brivoto.checklist_witcher3.R;

/** Views of layout item_recycler_one_row, bound by ChecklistAdapter and OneRowAdapter. */
public final class ItemRowBinding {
    public final ConstraintLayout root;
    /** The whole row (the root). */
    public final ConstraintLayout rowLayout;
    public final CheckBox checkBox;
    public final TextView nameText;
    public final TextView countText;
    public final Button infoButton;

    /**
     * Private, so bind is the only way to build one.
     */
    private ItemRowBinding(ConstraintLayout root) {
        this.root = root;
        rowLayout = root;
        checkBox = RequiredViews.find(root, R.id.check_box);
        nameText = RequiredViews.find(root, R.id.name_text);
        countText = RequiredViews.find(root, R.id.count_text);
        infoButton = RequiredViews.find(root, R.id.info_button);
    }

    public static ItemRowBinding bind(View root) {
        // A root of any type other than ConstraintLayout fails here with ClassCastException.
        return new ItemRowBinding((ConstraintLayout) root);
    }
}
