package com.valsatix.ui.messages.add;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.valsatix.ui.base.file.layout.UploadLayout;

import java.util.List;

/**
 * The collapse counterpart of the reveal's pre-draw step. It uses positions captured before the
 * layout changed and appends its animators to the given list, which it then starts as one set.
 */
final class CollapsePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final int titleHeight;
    private final int recipientsTop;
    private final int messageTop;
    private final List animations;
    private final int uploadHeight;
    private final float uploadTranslation;
    private final float messageTranslation;
    private final float recipientsTranslation;
    private final float actionTranslation;
    private final float footerTranslation;

    private final CreateAnimator animator;

    CollapsePreDrawListener(CreateAnimator animator, List animations, float messageTranslation, int messageTop, float recipientsTranslation, int recipientsTop, float footerTranslation, float uploadTranslation, int titleHeight, int uploadHeight, float actionTranslation) {
        this.animator = animator;

        this.animations = animations;

        this.messageTranslation = messageTranslation;
        this.messageTop = messageTop;

        this.recipientsTranslation = recipientsTranslation;
        this.recipientsTop = recipientsTop;

        this.footerTranslation = footerTranslation;

        this.uploadTranslation = uploadTranslation;

        this.titleHeight = titleHeight;
        this.uploadHeight = uploadHeight;

        this.actionTranslation = actionTranslation;
    }

    @Override
    public boolean onPreDraw() {
        // unregister so we don't get called again
        animator.container.getViewTreeObserver().removeOnPreDrawListener(this);

        // animate the message input from its previous offset to the shift between its old and new position
        animations.add(animator.translationYAnimator(animator.messageInput, messageTranslation, animator.messageInput.getTop() - messageTop));

        // similar for the recipients: subtract the old position from the new one to get the target translation
        animations.add(animator.translationYAnimator(animator.recipientsGroup, recipientsTranslation, animator.recipientsGroup.getTop() - recipientsTop));

        // and fade out the hint input
        animations.add(animator.alphaAnimator(animator.hintView, animator.hintView.getAlpha(), 0));

        // A positive offset means an unfinished reveal left the footer shifted. Otherwise it
        // starts one full height down at half alpha, which is where a finished reveal leaves it.
        if (footerTranslation > 0) {
            // footer was offset, animate it from here
            animations.add(animator.translationYAnimator(animator.footerView, footerTranslation, 0));
            animations.add(animator.alphaAnimator(animator.footerView, animator.footerView.getAlpha(), 1));
        } else {
            // footer wasn't offset, animate it in from below its own height
            animations.add(animator.translationYAnimator(animator.footerView, animator.footerView.getHeight(), 0));
            animations.add(animator.alphaAnimator(animator.footerView, 0.5f, 1));
        }

        // fix the recipients height s.t. they keep their current size while animating
        animator.recipientsGroup.getLayoutParams().height = animator.recipientsGroup.getHeight();
        ((LinearLayout.LayoutParams) animator.recipientsGroup.getLayoutParams()).weight = 0;

        // Mirrors the reveal. With a title of 100 and an upload of 80, the layout moves from -180
        // back to -100 unless an unfinished reveal left a negative offset to start from.
        if (!animator.uploadLayout.isEmpty()) {
            // push the upload layout back up again
            animations.add(animator.translationYAnimator(animator.uploadLayout, uploadTranslation < 0 ? uploadTranslation : (-titleHeight - uploadHeight), -titleHeight));

            // and expand our height
            animator.uploadLayout.getLayoutParams().height = uploadHeight;
            animator.uploadLayout.setVisibility(View.VISIBLE);
        }

        // move the action group to its new offset
        animations.add(animator.translationYAnimator(animator.actionGroup, actionTranslation < 0 ? actionTranslation : (-titleHeight - uploadHeight), -titleHeight));

        // and fade out the attachment button
        animations.add(animator.alphaAnimator(animator.attachButton, animator.attachButton.getAlpha(), 0));

        // animate text change
        Animator animator1 = animator.textSwapAnimator(animator.doneText);
        if (animator1 != null) {
            animations.add(animator1);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // Uses the same listener as the reveal, so CreateAnimator.onAnimationEnd performs the
        // cleanup for this set too.
        animatorSet.addListener(animator);
        animatorSet.playTogether(animations);
        animatorSet.start();

        // Recorded so animateReveal can cancel it and the end callback accepts it.
        animator.currentAnimator = animatorSet;

        // and make sure the title input is visible
        animator.titleInput.setVisibility(View.VISIBLE);

        // Skips this draw pass so the new layout first appears with the start offsets applied.
        return false;
    }

}
