/*
 * Forwards the end of a ValueAnimator to onAnimationCompleted only when it ran all the way
 * through.
 */
package com.valsatix.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class AnimationEndListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation instanceof ValueAnimator) {
            // A cancelled animator also ends, but with a fraction below 1, so it is filtered out
            // here; the tolerance absorbs float rounding.
            if (1 - ((ValueAnimator) animation).getAnimatedFraction() < .0001f) {
                onAnimationCompleted();
            }
        } else {
            throw new IllegalStateException("animator must be an instance of ValueAnimator to use this listener");
        }
    }

    public abstract void onAnimationCompleted();
}
