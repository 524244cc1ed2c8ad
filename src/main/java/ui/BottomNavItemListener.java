/*
 * Passes each bottom-navigation selection to NavigationUI. NavigationUI navigates to the
 * destination whose id equals the menu item's id and reports whether that worked. That boolean is
 * returned as the listener's result, and it decides whether the bar marks the item as selected.
 */
package ui;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import me.brivoto.checklist_witcher3.MainActivity;

/**
 * The bottom navigation's item listener: a tapped item (dashboard, search, settings; its id is the destination's)
 * opens that destination in MainActivity's nav controller. The index is the caller's slot; there is only the one.
 */
public final class BottomNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavItemListener(MainActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, activity.navController);
    }
}
