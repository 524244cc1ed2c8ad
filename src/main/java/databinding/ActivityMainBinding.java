package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of layout activity_main, bound by MainActivity. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    /** The banner, a com.google.android.gms.ads.AdView: callers cast it. */
    public final View adView;
    public final BottomNavigationView bottomNav;

    /** The int argument is not used. */
    public ActivityMainBinding(ConstraintLayout root, View adView, BottomNavigationView bottomNav, int unused) {
        this.root = root;
        this.adView = adView;
        this.bottomNav = bottomNav;
    }
}
