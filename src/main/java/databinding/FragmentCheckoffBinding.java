/*
 * Binds the check-off layout by looking up its title, subtitle, list and two buttons below the
 * root when bind is called; a missing view fails at once with its resource name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.brivoto.checklist_witcher3.R;

/** Views of layout fragment_checkoff, bound by CheckoffFragment. */
public final class FragmentCheckoffBinding {
    public final LinearLayout root;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final RecyclerView recycler;
    public final Button btnCancel;
    public final Button btnCheckReset;

    private FragmentCheckoffBinding(LinearLayout root) {
        this.root = root;
        textTitle = RequiredViews.find(root, R.id.text_title);
        textSubtitle = RequiredViews.find(root, R.id.text_subtitle);
        recycler = RequiredViews.find(root, R.id.recycler);
        btnCancel = RequiredViews.find(root, R.id.btn_cancel);
        btnCheckReset = RequiredViews.find(root, R.id.btn_check_reset);
    }

    public static FragmentCheckoffBinding bind(View root) {
        // The root must be a LinearLayout; any other view type fails here with ClassCastException,
        // before any lookup runs.
        return new FragmentCheckoffBinding((LinearLayout) root);
    }
}
