/*
 * Inflates the dashboard layout and binds its percent text, progress bar and list; each is looked
 * up below the root in the constructor, so a layout missing one fails as inflate runs, naming the
 * view.
 */
package me.brivoto.checklist_witcher3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RequiredViews;
import me.brivoto.checklist_witcher3.R;

/** Views of layout fragment_dashboard, bound by DashboardFragment. */
public final class FragmentDashboardBinding {
    public final LinearLayout root;
    public final TextView textViewProgressPercent;
    public final ProgressBar progressBar;
    public final RecyclerView dashboardRecycler;

    private FragmentDashboardBinding(LinearLayout root) {
        this.root = root;
        textViewProgressPercent = RequiredViews.find(root, R.id.text_view_progress_percent);
        progressBar = RequiredViews.find(root, R.id.progress_bar);
        dashboardRecycler = RequiredViews.find(root, R.id.dashboard_recycler);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent set, parent must be non-null, as RequiredViews.inflate adds the root
        // to it; a root that is not a LinearLayout fails on the cast.
        return new FragmentDashboardBinding((LinearLayout) RequiredViews.inflate(inflater, R.layout.fragment_dashboard, parent, attachToParent));
    }
}
