/*
 * Fades a back icon in and out inside a frame that starts disabled with a transparent icon. One
 * shared alpha animator is restarted from the icon's current alpha by both show and hide, so
 * reversing mid-fade carries on from where the icon is. hide attaches a listener that sets the
 * layout to GONE at the end, and show detaches it so a finished fade-in never hides the layout.
 */
package com.valsatix.ui.login.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.animation.AnimatorUtils;

public class BackButtonLayout extends FrameLayout {

    @BindView(R.id.iv_back)
    public View ivBack;

    public ObjectAnimator alphaAnimator;
    // hides the whole layout once the back icon has faded out completely
    public final AnimatorListenerAdapter hideOnFadeListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Cancelling an Animator also ends it, so a hide interrupted at, say, alpha 0.4 leaves
            // the layout visible.
            if (ivBack.getAlpha() < 0.0001f) {
                setVisibility(View.GONE);
            }
        }
    };

    public BackButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Built with only an end value; show and hide pass fresh start and end alphas on every
        // restart.
        alphaAnimator = ObjectAnimator.ofFloat(ivBack, View.ALPHA, 0f);

        // Visibility is left as inflated; only the enabled state and icon alpha are reset here.
        setEnabled(false);
        ivBack.setAlpha(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimatorUtils.cancelIfRunning(alphaAnimator);
    }

    public final void show() {
        setEnabled(true);
        setVisibility(View.VISIBLE);
        alphaAnimator.removeListener(hideOnFadeListener);
        AnimatorUtils.restart(alphaAnimator, ivBack.getAlpha(), 1f, 400, 0);
    }

    public final void hide() {
        setEnabled(false);
        alphaAnimator.removeListener(hideOnFadeListener);
        // Removing before adding keeps a single registration however many times hide is called in
        // a row.
        alphaAnimator.addListener(hideOnFadeListener);
        AnimatorUtils.restart(alphaAnimator, ivBack.getAlpha(), 0f, 400, 0);
    }
}
