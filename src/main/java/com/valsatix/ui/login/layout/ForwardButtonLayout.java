/*
 * Drives a forward control made of a label and an icon. Its overall fade runs through a custom
 * alpha property on the layout rather than View.ALPHA, and it rests disabled at half alpha after
 * inflation. show enables it and restarts the fade toward full alpha from the property's current
 * value. animateText cross-fades the label by fading it out, swapping the string while it is
 * transparent and fading it back in, all in one sequential set that a later call cancels and
 * replaces.
 */
package com.valsatix.ui.login.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.animation.AnimationEndListener;
import com.valsatix.view.animation.AnimatorUtils;
import com.valsatix.view.util.property.target.AlphaProperty;
import com.valsatix.view.util.property.target.TargetsProvider;

import java.util.Arrays;
import java.util.List;

public class ForwardButtonLayout extends LinearLayout implements TargetsProvider<View> {

    @BindView(R.id.tv_forward) TextView tvForward;
    @BindView(R.id.iv_forward) View ivForward;

    /**
     * Property driven by progressAnimator; its current value seeds each restart in show.
     */
    public final AlphaProperty alphaHelper = new AlphaProperty();
    public ObjectAnimator progressAnimator;

    // hides the whole layout once it has faded out completely
    public final AnimatorListenerAdapter hideOnFadeListener = new AnimatorListenerAdapter () {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (getAlpha() < 0.0001f) {
                setVisibility(View.GONE);
            }
        }
    };

    private AnimatorSet textAnimatorSet;
    private ObjectAnimator fadeOutAnimator;
    private ObjectAnimator fadeInAnimator;

    public ForwardButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Only an end value is given here; show supplies the real start and end values on restart.
        progressAnimator = ObjectAnimator.ofFloat(this, alphaHelper, 0f);

        setEnabled(false);
        // Together with setEnabled(false), the control stays at half alpha until show is called.
        alphaHelper.set(this, 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimatorUtils.cancelIfRunning(progressAnimator);
    }

    public final void show() {
        setEnabled(true);
        progressAnimator.removeListener(hideOnFadeListener);
        AnimatorUtils.restart(progressAnimator, alphaHelper.get(this), 1f, 400, 0);
    }

    @Override
    public List<View> getTargets() {
        // Returns a new two-element list on each call, with the label first and the icon second.
        return Arrays.asList(tvForward, ivForward);
    }

    public final void animateText(final int textRes, long duration) {
        // Cancelling the previous set first stops two cross-fades from competing over the label's
        // alpha.
        if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
            textAnimatorSet.cancel();
        }

        fadeOutAnimator = ObjectAnimator.ofFloat(tvForward, View.ALPHA, 1f, 0f);
        // Each half gets duration / 2 with integer division, so 600 gives 300 and 300, and 601
        // also gives 300 each.
        fadeOutAnimator.setDuration(duration / 2);
        fadeOutAnimator.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationCompleted() {
                // The text is swapped between the two halves, while the label is transparent, so
                // the change itself is not seen.
                tvForward.setText(textRes);
            }
        });

        fadeInAnimator = ObjectAnimator.ofFloat(tvForward, View.ALPHA, 0f, 1f);
        fadeInAnimator.setDuration(duration / 2);

        textAnimatorSet = new AnimatorSet();
        textAnimatorSet.playSequentially(fadeOutAnimator, fadeInAnimator);
        textAnimatorSet.start();
    }
}
