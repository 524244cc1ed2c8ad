/*
 * Keeps a BottomAppBar's private animation bookkeeping in step with an animator by reflection. On
 * start it adds one to the bar's animatingModeChangeCounter. On end it calls the bar's
 * dispatchAnimationEnd and then nulls the animator field whose name it is given. The two static
 * helpers are shared with the hide listener, and the name passed to animationEnded is the only
 * thing that differs between them.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Mirrors BottomAppBarHideListener, except that on end it clears menuAnimator rather than modeAnimator.
 */
public class BottomAppBarShowListener extends AnimatorListenerAdapter {
         public final BottomAppBar bottomAppBar;

        @Override
        public void onAnimationEnd(Animator animator) {
            animationEnded(bottomAppBar, "menuAnimator");
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Only the start callback increments animatingModeChangeCounter.
            animationStarted(bottomAppBar);
        }

        public BottomAppBarShowListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }

        // BottomAppBar keeps what both listeners reach private (material 1.4.0): its
        // dispatchAnimationEnd, animator fields and animatingModeChangeCounter are reached by name.
        static void animationEnded(BottomAppBar bar, String animatorField) {
            try {
                Method dispatchAnimationEnd = BottomAppBar.class.getDeclaredMethod("dispatchAnimationEnd");
                dispatchAnimationEnd.setAccessible(true);
                dispatchAnimationEnd.invoke(bar);
                // The field is looked up by the name the caller passes, so a name the bar does not
                // declare fails here, after dispatchAnimationEnd has already run.
                Field animator = BottomAppBar.class.getDeclaredField(animatorField);
                animator.setAccessible(true);
                animator.set(bar, null);
            } catch (ReflectiveOperationException e) {
                // A missing method or field, or an access failure, is rethrown as an unchecked
                // exception from the animator callback, with the reflective error as its cause.
                throw new IllegalStateException(e);
            }
        }

        static void animationStarted(BottomAppBar bar) {
            try {
                Field counter = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
                counter.setAccessible(true);
                // The counter is read and written back, so each start callback raises it by
                // exactly one; for example, 0 becomes 1.
                counter.setInt(bar, counter.getInt(bar) + 1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
