/*
 * Loading overlay that slides down from above into place to show and slides back up to hide, while
 * animating its indicator's alpha. The showing and hiding flags make repeated calls no-ops and let
 * show and hide interrupt each other; a translation listener clears both flags when the slide
 * stops. A hide started from the fully shown state is delayed so the overlay stays up at least 500
 * ms, and the almost-hidden listener is called when FractionThresholdListener reports its
 * threshold during a hide.
 */
package com.valsatix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.animation.AnimatorUtils;
import com.valsatix.view.animation.FractionThresholdListener;

public class LoadingLayout extends FrameLayout {

    @BindView(R.id.iv_loading_indicator) View vLoadingIndicator;

    /**
     * Time the overlay last finished a slide, or became visible at inflation; hide measures the
     * 500 ms minimum from it.
     */
    private long showStartTime;

    /**
     * Target value 0 is a placeholder; each restart passes the real start and end values.
     */
    private ObjectAnimator translationAnimator;
    private ObjectAnimator alphaAnimator;

    private boolean hiding;
    private boolean showing;

    private LoadingLayout.OnAlmostHiddenListener almostHiddenListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        translationAnimator = ObjectAnimator.ofFloat(this,
                View.TRANSLATION_Y, 0);
        translationAnimator.setInterpolator(new AccelerateInterpolator());

        alphaAnimator
                = ObjectAnimator.ofFloat(vLoadingIndicator, View.ALPHA, 0f);

        if (getVisibility() == View.VISIBLE) {
            showStartTime = System.currentTimeMillis();
        }

        translationAnimator.addUpdateListener(
                new FractionThresholdListener() {
                    @Override
                    public final void onThresholdReached() {
                        // The update listener fires for both directions, so the hiding flag limits
                        // the callback to slide-outs.
                        if (hiding && almostHiddenListener != null) {
                            almostHiddenListener.onAlmostHidden();
                        }
                    }
                });

        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Animator.cancel also delivers onAnimationEnd after onAnimationCancel, so a
                // cancelled hide still reaches this code and sets the view GONE.
                showStartTime = System.currentTimeMillis();
                if (hiding) {
                    setVisibility(GONE);
                }
                showing = false;
                hiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showing = false;
                hiding = false;
            }
        });
    }

    /**
     * Fully shown means visible and resting at translation 0.
     */
    private boolean isFullyShown() {
        return getVisibility() == VISIBLE && getTranslationY() == 0;
    }

    /**
     * Starts only from an idle, not fully shown state; a running hide is reversed, and a call
     * during a show does nothing.
     */
    public final void show() {
        if (!isFullyShown() && !showing && !hiding) {
            animateIn();
        } else if (hiding) {
            cancelAnimations();
            animateIn();
        }
    }

    private void animateIn() {
        showing = true;
        // When not visible the height may not be known yet, so the start offset is set in pre-draw
        // after layout.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            setTranslationY(-getHeight());
                            playShowAnimations();
                            // Returning false cancels this frame, so the overlay is never drawn at
                            // its final position before the slide starts.
                            return false;
                        }
                    });
        } else {
            playShowAnimations();
        }
    }

    private void playShowAnimations() {
        final float startTranslationY = getTranslationY();
        AnimatorUtils.restart(translationAnimator, startTranslationY, 0, 400,
                0);
        // Indicator alpha goes from 0.5 up to this layout's alpha over 300 ms, while the slide
        // takes 400 ms.
        AnimatorUtils.restart(alphaAnimator, 0.5f, getAlpha(), 300, 0);
    }

    /**
     * Hides from the idle, fully shown state after the minimum display time; a running show is cut
     * off and the hide starts without delay.
     */
    public final void hide() {
        if (isFullyShown() && !hiding && !showing) {
            playHideAnimations(true);
        } else if (showing) {
            cancelAnimations();
            playHideAnimations(false);
        }
    }

    private void playHideAnimations(boolean delayed) {
        long delay = 0L;
        if (delayed) {
            // Shown 200 ms ago gives 500 - 200 = 300 ms of delay; shown for 800 ms gives max(0,
            // -300) = 0.
            delay = Math.max(0, 500 - (System.currentTimeMillis() - showStartTime));
        }
        // Set before the animators restart so the threshold and end listeners treat this run as a
        // hide.
        hiding = true;
        final float startTranslationY = getTranslationY();
        final int endTranslationY = -getHeight();
        AnimatorUtils.restart(translationAnimator, startTranslationY,
                endTranslationY, 400, delay);
        AnimatorUtils.restart(alphaAnimator, getAlpha(), 0.5f, 300, delay);
    }

    public void setOnAlmostHiddenListener(LoadingLayout.OnAlmostHiddenListener listener) {
        this.almostHiddenListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    private void cancelAnimations() {
        AnimatorUtils.cancelIfRunning(translationAnimator);
        AnimatorUtils.cancelIfRunning(alphaAnimator);
    }

    public interface OnAlmostHiddenListener {
        void onAlmostHidden();
    }
}
