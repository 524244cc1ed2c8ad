/*
 * Holds the main activity's root, ad view and bottom navigation as final references, stored
 * exactly as passed to the constructor, with no lookup or checks.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of layout activity_main, bound by MainActivity. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final BottomNavigationView bottomNav;

    public ActivityMainBinding(ConstraintLayout root, AdView adView, BottomNavigationView bottomNav) {
        this.root = root;
        this.adView = adView;
        this.bottomNav = bottomNav;
    }
}
