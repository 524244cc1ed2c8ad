package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Mirrors BottomAppBarHideListener, except that on end it clears U rather than T.
 */
public class BottomAppBarShowListener extends AnimatorListenerAdapter {
         public final BottomAppBar bottomAppBar;

        @Override
        public void onAnimationEnd(Animator animator) {
            BottomAppBar.x(bottomAppBar);
            bottomAppBar.U = null;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Only the start callback increments b0.
            bottomAppBar.b0++;
        }

        public BottomAppBarShowListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }
    }
