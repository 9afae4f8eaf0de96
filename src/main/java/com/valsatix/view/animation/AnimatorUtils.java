/*
 * Static helpers that restart or retune a ValueAnimator with new values, its timing scaled to how
 * far it had already run.
 */
package com.valsatix.view.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimatorUtils {

    public static void restart(ValueAnimator animator, float start, float end,
                               long duration, long delay) {
        cancelIfRunning(animator);
        reconfigure(animator, start, end, duration, delay);
        animator.start();
    }

    public static void reconfigure(ValueAnimator animator, float start, float end,
                                   long duration, long delay) {
        final float animatedFraction = animator.getAnimatedFraction();
        final float fraction;
        // Scales timing by the current fraction. An animator stopped at 0.4 with duration 300 and
        // delay 100 gets 120 and 40 ms. At or near 0, the full values are used.
        if (animatedFraction < .0001f) {
            fraction = 1f;
        } else {
            fraction = animatedFraction;
        }
        animator.setDuration(Math.round(fraction * duration));
        animator.setStartDelay(Math.round(fraction * delay));
        animator.setFloatValues(start, end);
    }

    public static void cancelIfRunning(Animator animator) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
