/*
 * Slides the time picker in and out of the dialog. It animates translationY of the window root,
 * the separator and the comment field together for 300 ms, then switches the visibility of the
 * picker and separator. isExpanded holds the target state, and isAnimating blocks new requests
 * until the running set ends or is cancelled. Only the set stored in runningAnimator can finish a
 * transition.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

final class TimePickerAnimator implements Animator.AnimatorListener {
    final View timePicker;
    final View rootView;
    final View separator;
    final View commentField;
    /**
     * Starts true, so the first request the animator accepts is hideTimePicker.
     */
    boolean isExpanded = true;
    boolean isAnimating;
    private Animator runningAnimator;

    TimePickerAnimator(View rootView, View timePicker, View separator, View commentField) {
        this.rootView = rootView;
        this.timePicker = timePicker;
        this.separator = separator;
        this.commentField = commentField;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ignores callbacks from any set other than the one started last.
        if (runningAnimator != null && animator == runningAnimator) {
            if (isExpanded) {
                timePicker.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            } else {
                timePicker.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }

            // Resets every offset to 0 once visibility is final. The animated end positions match
            // where the changed layout puts the views, so nothing jumps.
            runningAnimator = null;
            rootView.setTranslationY(0f);
            separator.setTranslationY(0f);
            commentField.setTranslationY(0f);
            isAnimating = false;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (runningAnimator != null && animator == runningAnimator) {
            // Only clears the running state so that later requests are accepted; visibility and
            // offsets stay as they were.
            runningAnimator = null;
            isAnimating = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    final void playAnimators(List<Animator> animators) {
        AnimatorSet set = new AnimatorSet();
        set.addListener(this);
        set.playTogether(animators);
        set.start();
        runningAnimator = set;
    }

    final void showTimePicker() {
        if (isExpanded || isAnimating) return;

        isAnimating = true;
        isExpanded = true;
        final int height = timePicker.getHeight();
        // The picker becomes visible just below, and the layout grows by its height. Shifting the
        // root down by that height first keeps the sheet where it was; a 400 px picker sets 400.
        rootView.setTranslationY(height);
        timePicker.setVisibility(View.VISIBLE);
        separator.setVisibility(View.VISIBLE);

        // Animate once the layout with the visible picker is about to be drawn
        rootView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public final boolean onPreDraw() {
                        // Removed first so the animation starts once rather than on every draw.
                        rootView.getViewTreeObserver().removeOnPreDrawListener(this);

                        List<Animator> animators = new ArrayList<>();
                        // With a single value, the animator runs from the current offset, the
                        // height set above, to 0.
                        animators.add(createTranslationAnimator(rootView, 0f));
                        // The separator and comment start one picker height above their new layout
                        // positions, where they sat before the picker appeared, and slide down to
                        // 0.
                        animators.add(createTranslationAnimator(separator, -height, 0f));
                        animators.add(createTranslationAnimator(commentField, -height, 0f));
                        playAnimators(animators);

                        // Returning false cancels this draw pass, so the frame after the layout
                        // change is drawn only once the animators have started.
                        return false;
                    }
                });
    }

    final void hideTimePicker() {
        if (!isExpanded || isAnimating) return;

        isAnimating = true;
        isExpanded = false;
        final int height = timePicker.getHeight();

        List<Animator> animators = new ArrayList<>();
        // The root slides down by the picker height while the separator and comment rise by the
        // same amount. With 400 px, the comment ends 400 px higher within the root, which is where
        // the layout puts it once the picker is GONE.
        animators.add(createTranslationAnimator(rootView, 0f, height));
        animators.add(createTranslationAnimator(separator, 0f, -height));
        animators.add(createTranslationAnimator(commentField, 0f, -height));
        playAnimators(animators);
    }

    static ObjectAnimator createTranslationAnimator(View view, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        // Duration in milliseconds for each translation.
        animator.setDuration(300);
        return animator;
    }
}
