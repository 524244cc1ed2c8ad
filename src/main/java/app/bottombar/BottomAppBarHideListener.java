package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Mirrors BottomAppBarShowListener, except that on end it clears modeAnimator rather than menuAnimator.
 */
public class BottomAppBarHideListener extends AnimatorListenerAdapter{
         public final BottomAppBar bottomAppBar;

         @Override
         public void onAnimationEnd(Animator animator) {
             BottomAppBarShowListener.animationEnded(bottomAppBar, "modeAnimator");
         }

         @Override
         public void onAnimationStart(Animator animator) {
             // Only the start callback increments animatingModeChangeCounter.
             BottomAppBarShowListener.animationStarted(bottomAppBar);
         }

        public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }
    }
