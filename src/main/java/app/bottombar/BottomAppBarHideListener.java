package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Mirrors BottomAppBarShowListener, except that on end it clears T rather than U.
 */
public class BottomAppBarHideListener extends AnimatorListenerAdapter{
         public final BottomAppBar bottomAppBar;

         @Override
         public void onAnimationEnd(Animator animator) {
             BottomAppBar.x(bottomAppBar);
             bottomAppBar.T = null;
         }

         @Override
         public void onAnimationStart(Animator animator) {
             // Only the start callback increments b0.
             bottomAppBar.b0++;
         }

        public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }
    }
