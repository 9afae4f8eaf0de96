package com.valsatix.ui.messages.add;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.file.layout.UploadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates showing and hiding the parts of the message creation form.
 */
public class CreateAnimator implements Animator.AnimatorListener {

    final ViewGroup container;
    final EditText titleInput;
    final EditText messageInput;
    final ViewGroup recipientsGroup;
    final EditText hintView;
    final View footerView;
    final ViewGroup actionGroup;
    final AppCompatImageButton attachButton;

    final UploadLayout uploadLayout;

    /**
     * Filled from R.string.messages_done by CreateAnimator_ViewBinding. While it is null, the
     * collapse fades the done button out instead of showing text.
     */
    @BindString(R.string.messages_done)
    String doneText;

    private final Button doneButton;

    /**
     * Whether or not the animation is running.
     */
    boolean animating;
    /**
     * Whether or not a reveal is pending.
     */
    boolean pendingReveal;
    /**
     * The current running animation, or {@code null}.
     */
    Animator currentAnimator;

    public CreateAnimator(Activity activity, ViewGroup container, EditText titleInput,
                          EditText messageInput, ViewGroup recipientsGroup, EditText hintView, View footerView,
                          ViewGroup actionGroup, Button doneButton, UploadLayout uploadLayout, AppCompatImageButton attachButton) {

        this.container = container;
        this.titleInput = titleInput;
        this.messageInput = messageInput;
        this.recipientsGroup = recipientsGroup;
        this.hintView = hintView;
        this.footerView = footerView;
        this.actionGroup = actionGroup;
        this.doneButton = doneButton;
        this.uploadLayout = uploadLayout;
        this.attachButton = attachButton;

        ButterKnife.bind(this, activity);
    }

    /**
     * Starts the animations necessary to reveal the {@link #titleInput} and {@link #hintView}.
     *
     * @param actionText the text to display on the "action" button
     */
    public final void animateReveal(final String actionText) {
        // do nothing unless we're pending reveal
        if (!pendingReveal) return;

        // cancel current animation if needed
        if (animating) currentAnimator.cancel();

        // mark as animating
        animating = true;
        // mark as non-pending (so we do this only once)
        pendingReveal = false;

        // get a handle on the previous positions of each view so we can animate the initial positioning
        final int titleHeight = titleInput.getHeight();
        // Read before the translations are zeroed below. A negative value means an unfinished
        // collapse left the view shifted, so the reveal continues from there instead of jumping.
        final float titleTranslation = titleInput.getTranslationY();
        // The top is read before the layout changes. On pre-draw, the old top minus the new top
        // keeps the view in place for the first frame. With an old top of 0 and a new top of 120,
        // the view starts at -120 and slides to 0.
        final int messageTop = messageInput.getTop();
        final float messageTranslation = messageInput.getTranslationY();
        final int recipientsTop = recipientsGroup.getTop();
        final float recipientsTranslation = recipientsGroup.getTranslationY();

        final float footerTranslation = footerView.getTranslationY();
        final float uploadTranslation = uploadLayout.getTranslationY();

        // now ensure all (affected) views are visible so we can animate their alphas
        titleInput.setVisibility(View.VISIBLE);
        // but first do a bit of cleaning up from the (possible) last animation
        titleInput.setTranslationY(0);
        messageInput.setTranslationY(0);
        recipientsGroup.setTranslationY(0);

        hintView.setVisibility(View.VISIBLE);
        final int uploadHeight;
        // An empty upload layout stays hidden and counts as 0 height.
        if (!uploadLayout.isEmpty()) {
            uploadLayout.setVisibility(View.VISIBLE);
            uploadLayout.setTranslationY(0);
            actionGroup.setTranslationY(0);
            uploadHeight = uploadLayout.getLastHeight();
        } else {
            uploadHeight = 0;
        }

        attachButton.setVisibility(View.VISIBLE);

        // and set the recipients' height to its current actual height
        recipientsGroup.getLayoutParams().height = recipientsGroup.getHeight();
        ((LinearLayout.LayoutParams) recipientsGroup.getLayoutParams()).weight = 0;

        // so that we can comfortably start setting other sizes
        uploadLayout.getLayoutParams().height = uploadHeight;

        // start animating once the new layout is about to be drawn
        final ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
        // Runs on the first pre-draw after the visibility and size changes above, so getTop()
        // already returns the new positions.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // unregister so we don't get called again
                viewTreeObserver.removeOnPreDrawListener(this);

                List<Animator> animations = new ArrayList<>();
                animations.add(translationYAnimator(titleInput, titleTranslation < 0 ? titleTranslation : -titleHeight, 0));
                animations.add(translationYAnimator(messageInput, messageTranslation < 0 ? messageTranslation : (messageTop - messageInput.getTop()), 0));
                animations.add(translationYAnimator(recipientsGroup, recipientsTranslation < 0 ? recipientsTranslation : (recipientsTop - recipientsGroup.getTop()), 0));

                animations.add(alphaAnimator(hintView, hintView.getAlpha(), 1));

                // The footer ends one full height down at half alpha. The collapse treats a
                // positive footer offset as this state.
                animations.add(translationYAnimator(footerView, footerTranslation, footerView.getHeight()));
                animations.add(alphaAnimator(footerView, 1, 0.5f));

                if (!uploadLayout.isEmpty()) {
                    animations.add(translationYAnimator(uploadLayout, uploadTranslation < 0 ? uploadTranslation : -titleHeight, -titleHeight - uploadHeight));
                }
                // Starts from the upload offset, not its own. With a title of 100 and an upload of
                // 80, it moves from -100 to -180. With no uploads, it stays at -100.
                animations.add(translationYAnimator(actionGroup, uploadTranslation < 0 ? uploadTranslation : -titleHeight, -titleHeight - uploadHeight));
                animations.add(alphaAnimator(attachButton, attachButton.getAlpha(), 1));

                Animator textAnimator = textSwapAnimator(actionText);
                if (textAnimator != null) {
                    animations.add(textAnimator);
                }

                AnimatorSet animatorSet = new AnimatorSet();
                // onAnimationEnd compares against currentAnimator, so only this set triggers the
                // cleanup.
                animatorSet.addListener(CreateAnimator.this);
                animatorSet.playTogether(animations);
                animatorSet.start();

                // Recorded so a later reveal can cancel it and onAnimationEnd accepts its end.
                currentAnimator = animatorSet;

                // Returning false skips this draw pass, so the new layout is not shown before the
                // start offsets apply.
                return false;
            }
        });
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * If pendingReveal is still set, the finished set was a collapse: the title, hint and uploads
     * are hidden and the attach button becomes invisible. Otherwise a reveal finished, the footer
     * is removed and focus moves to the hint. Both paths restore the recipients' weight layout.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // ignore this stop if we were cancelled
        if (currentAnimator == null || animation != currentAnimator) return;

        if (pendingReveal) {
            // mark no longer running to drop reference
            currentAnimator = null;

            // reset all previous adjustments so they're ready for the next round (if necessary)
            titleInput.setVisibility(View.GONE);
            titleInput.setTranslationY(0);
            messageInput.setTranslationY(0);
            recipientsGroup.setTranslationY(0);
            hintView.setAlpha(1);
            hintView.setVisibility(View.GONE);
            footerView.setTranslationY(0);
            uploadLayout.setVisibility(View.GONE);
            uploadLayout.setTranslationY(0);
            uploadLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            actionGroup.setTranslationY(0);
            attachButton.setVisibility(View.INVISIBLE);
            attachButton.setAlpha(0f);
        } else {
            // reset all previous adjustments so they're ready for the next round
            titleInput.setTranslationY(0);
            messageInput.setTranslationY(0);
            recipientsGroup.setTranslationY(0);
            footerView.setVisibility(View.GONE);
            hintView.setAlpha(1);
            uploadLayout.setTranslationY(0);
            actionGroup.setTranslationY(0);
            uploadLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attachButton.setVisibility(View.VISIBLE);
            attachButton.setAlpha(1f);
            attachButton.setEnabled(true);

            // move focus to the hint input
            hintView.requestFocus();
        }

        // restore the recipients override now, so now it can be animated again
        recipientsGroup.getLayoutParams().height = 0;
        ((LinearLayout.LayoutParams) recipientsGroup.getLayoutParams()).weight = 1;

        // reset the action group offset too
        actionGroup.setTranslationY(0);

        // we no longer animate
        animating = false;
    }

    /**
     * Android calls onAnimationEnd after a cancel. Clearing currentAnimator here makes that end
     * call return early without resetting views.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        // drop reference to the current animator
        if (currentAnimator != null && animation == currentAnimator) {
            currentAnimator = null;
            animating = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // nothing to do here
    }

    /**
     * The button is disabled first and re-enabled only where text ends up shown. Returns null when
     * the button is hidden and there is no text, and callers skip null. A text swap is a 150 ms
     * fade out followed by a 150 ms fade in, 300 ms in total, the same as the other animators.
     */
    final Animator textSwapAnimator(final String text) {
        doneButton.setEnabled(false);
        if (doneButton.getVisibility() == View.VISIBLE) {
            if (text == null) {
                // no text: fade the button out
                return alphaAnimator(doneButton, doneButton.getAlpha(), 0);
            } else if (text.equals(doneButton.getText())) {
                // nothing to do - but still enable the button.
                doneButton.setEnabled(true);
                return alphaAnimator(doneButton, doneButton.getAlpha(), 1);
            } else {
                // text has changed: swap it over.
                ObjectAnimator textShow = alphaAnimator(doneButton, 0, 1).setDuration(150);
                textShow.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The text changes as the fade-in starts, while alpha is 0, so the switch
                        // is not visible.
                        doneButton.setText(text);
                        doneButton.setEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(
                        alphaAnimator(doneButton, doneButton.getAlpha(), 0).setDuration(150),
                        textShow);
                return set;
            }
        } else if (text != null) {
            // A hidden button is first made visible at alpha 0 so it can fade in.
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setAlpha(0);
            doneButton.setText(text);
            doneButton.setEnabled(true);

            return alphaAnimator(doneButton, 0, 1);
        }
        return null;
    }

    /**
     * All translation and alpha animators share 300 ms, so the parts of one set finish together.
     */
    static ObjectAnimator translationYAnimator(View target, float... values) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, values)
                .setDuration(300);
    }

    static ObjectAnimator alphaAnimator(View target, float... values) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, values)
                .setDuration(300);
    }

}
