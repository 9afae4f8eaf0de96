/*
 * Calls onThresholdReached once each time an animation's fraction rises to 0.7 or above.
 */
package com.valsatix.view.animation;

import android.animation.ValueAnimator;

public abstract class FractionThresholdListener implements ValueAnimator.AnimatorUpdateListener {

    private final float threshold = .7F;
    private boolean triggered = false;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!triggered) {
            if (animation.getAnimatedFraction() >= threshold) {
                triggered = true;
                onThresholdReached();
            }
        } else {
            // Re-arms only after the fraction falls back below 0.7, as on restart or reverse, so
            // later updates above it don't fire again.
            if (animation.getAnimatedFraction() < threshold) {
                triggered = false;
            }
        }
    }

    protected abstract void onThresholdReached();

}
