/*
 * Slides a text banner down from above its own top edge and back up, optionally recoloring its
 * background and the window's status bar while it is shown. showMessage, showText and
 * showMessageWithColors all lead to displayMessage, which waits for the next pre-draw, or for a
 * running slide to end, before applying colors, placing the view one height above its top and
 * animating translationY toward 0. hide and dismiss reverse the slide through cancelAnimation and
 * attach listeners that set the view GONE and restore the saved status bar color and light flag
 * when the slide completes. One ObjectAnimator and one Handler are shared by every path, so
 * onFinishInflate must have run before any show or hide call.
 */
package com.valsatix.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.animation.AnimationEndListener;
import com.valsatix.view.animation.AnimatorUtils;

/**
 * Layout that displays info messages at the top of the screen.
 */
public class InfoMessageLayout extends FrameLayout {

    /**
     * Filled in by ButterKnife.bind in onFinishInflate through InfoMessageLayout_ViewBinding.
     */
    @BindView(R.id.tv_info_message) TextView tvInfoMessage;

    /**
     * Needed for every status bar change; null only in the layout editor, where the context is not
     * an Activity.
     */
    private final Activity activity;

    /**
     * Read from the styleable with 0 as the default; displayMessage treats 0 as "leave the current
     * color unchanged".
     */
    private final int defaultBackgroundColor;
    private final int defaultStatusBarColor;

    private final Interpolator accelerateInterpolator;
    private final Interpolator decelerateInterpolator;

    private final Handler handler;

    /**
     * Created in onFinishInflate and shared by slide-in and slide-out; its interpolator tells the
     * direction (accelerate for in, decelerate for out), which cancelAnimation relies on.
     */
    private ObjectAnimator animator;
    /**
     * Holds the message deferred while a slide runs, so the next deferral or a hide can detach it.
     */
    private AnimatorListenerAdapter pendingListener;
    /**
     * Sets the view GONE after a slide-out; every show path removes it first so the slide-in does
     * not end hidden.
     */
    private final AnimatorListenerAdapter hideAfterAnimation;
    /**
     * Keeps at most one pre-draw listener registered; a second displayMessage before that draw
     * only changes the text and flags, while the colors captured by the first call are the ones
     * applied.
     */
    private boolean preDrawPending;

    /**
     * Both flags come from the latest displayMessage call; dismiss ignores requests only when both
     * are true.
     */
    private boolean autoHide = false;
    private boolean sticky = false;

    private StatusBarListener statusBarListener;

    /**
     * Posted for 5000 ms after a slide-in when autoHide is set; removeCallbacksAndMessages(null)
     * in the show and hide paths cancels it.
     */
    private final Runnable hideRunnable = this::hide;

    /**
     * The unused byte parameter only makes this signature distinct; the public two-argument
     * constructor delegates here with infoMessageLayoutStyle as the default style attribute.
     */
    private InfoMessageLayout(Context context, AttributeSet attrs, byte ignored) {
        super(context, attrs, R.attr.infoMessageLayoutStyle);
        if (!isInEditMode()) {
            this.activity = (Activity) context;
        } else {
            this.activity = null;
        }

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.InfoMessageLayout, R.attr.infoMessageLayoutStyle,
                0);
        // Styleable indices 0 and 1 hold the background and status bar colors; each falls back to
        // 0 when not set.
        defaultBackgroundColor
                = a.getColor(0, 0);
        defaultStatusBarColor
                = a.getColor(1, 0);
        a.recycle();

        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
        // A Handler created without a Looper binds to the constructing thread's looper, so
        // hideRunnable runs on the UI thread.
        handler = new Handler();
        hideAfterAnimation = new AnimationEndListener() {
            @Override
            public final void onAnimationCompleted() {
                setVisibility(GONE);
            }
        };

        this.preDrawPending = false;
    }

    public InfoMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The single 0f value is a placeholder; each AnimatorUtils.restart call passes the real
        // start and end values.
        animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the slide so the animator does not keep driving a view that has left the window.
        AnimatorUtils.cancelIfRunning(animator);
    }

    /**
     * Resolves the string resource and uses the theme's default colors, not sticky.
     */
    public final void showMessage(int messageResId, boolean autoHide) {
        showText(getResources().getString(messageResId), autoHide);
    }

    public final void showText(String message, boolean autoHide) {
        displayMessage(message, defaultBackgroundColor, defaultStatusBarColor,
                autoHide, false);
    }

    /**
     * Always auto-hides and is sticky, so dismiss has no effect and only hide or the 5000 ms timer
     * removes the message.
     */
    public final void showMessageWithColors(int messageResId,
                                            int backgroundColor,
                                            int statusBarColor) {
        displayMessage(getResources().getString(messageResId), backgroundColor, statusBarColor, true, true);
    }

    /**
     * Shows a message with the specified text. Optionally changes the
     * background and status bar color. Can auto hide after a short delay.
     *
     * @param message         the text to be displayed
     * @param backgroundColor if non-zero changes the background color
     * @param statusBarColor  if non-zero changes the status bar color
     * @param autoHide        whether this should hide after a short delay
     * @param sticky          whether, together with autoHide, calls to
     *                        {@link #dismiss()} are ignored
     */
    public final void displayMessage(final String message,
                                     final int backgroundColor,
                                     final int statusBarColor,
                                     final boolean autoHide,
                                     boolean sticky) {
        // Stored even on the deferred path; the deferred listener reads
        // InfoMessageLayout.this.autoHide when it runs, so it uses the latest call's value.
        this.autoHide = autoHide;
        this.sticky = sticky;
        // While any slide is running, the new message is deferred. cancelAnimation turns the
        // motion into a slide-up, and pendingListener applies the text and slides in once that
        // ends, once: it removes itself. Only the newest deferred message is kept.
        if (animator.isRunning()) {
            cancelAnimation();
            animator.removeListener(pendingListener);
            pendingListener = new AnimationEndListener() {
                @Override
                public final void onAnimationCompleted() {
                    animator.removeListener(this);
                    tvInfoMessage.setText(message);
                    setVisibility(VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (statusBarColor != 0) {
                            // Detaches the status bar restorer so that when this animator ends
                            // later it does not put the saved color back over the one set here.
                            animator.removeListener(
                                    getAnimatorStatusBarListener());
                            activity.getWindow().setStatusBarColor(statusBarColor);
                            final float r = Color.red(statusBarColor) / 255f;
                            final float g =
                                    Color.green(statusBarColor) / 255f;
                            final float b =
                                    Color.blue(statusBarColor) / 255f;
                            // Light status bar for bright colors (relative luminance above one half)
                            setStatusBarLight(1d - (0.299d * r + 0.587d * g +
                                    0.114d * b) < 0.5);
                        }
                    }
                    // Without this a slide-in started after a hide would end with the view set
                    // GONE.
                    animator.removeListener(hideAfterAnimation);
                    AnimatorUtils.cancelIfRunning(animator);
                    if (backgroundColor != 0) {
                        setBackgroundColor(backgroundColor);
                    }
                    // setY moves the top edge one height above the parent's top, so for a view at
                    // top 0 and height 120 the translation becomes -120.
                    setY(-getHeight());
                    final float startTranslationY = getTranslationY();
                    // A near-zero offset, such as a view of height 0 at top 0, leaves nothing to
                    // animate, so neither the slide nor the timer starts.
                    if (Math.abs(startTranslationY) < 0.0001F) return;
                    // Drops any hide timer from an earlier message before posting a new one.
                    handler.removeCallbacksAndMessages(null);
                    if (InfoMessageLayout.this.autoHide) {
                        handler.postDelayed(hideRunnable, 5000);
                    }
                    // The accelerate interpolator marks this as a slide-in for cancelAnimation.
                    animator.setInterpolator(accelerateInterpolator);
                    AnimatorUtils.restart(animator, startTranslationY, 0,
                            500, 0);
                }
            };
            animator.addListener(pendingListener);
            return;
        }
        tvInfoMessage.setText(message);
        setVisibility(VISIBLE);
        // Waiting for pre-draw guarantees layout has run, so getHeight is valid when the start
        // offset is computed.
        if (!preDrawPending) {
            preDrawPending = true;
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    preDrawPending = false;
                    // Removed first so the listener runs once per display request; the steps below
                    // repeat those of the deferred listener above.
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    setVisibility(VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (statusBarColor != 0) {
                            animator.removeListener(
                                    getAnimatorStatusBarListener());
                            activity.getWindow().setStatusBarColor(statusBarColor);
                            final float r = Color.red(statusBarColor) / 255f;
                            final float g =
                                    Color.green(statusBarColor) / 255f;
                            final float b =
                                    Color.blue(statusBarColor) / 255f;
                            // Light status bar for bright colors (relative luminance above one half)
                            setStatusBarLight(1d - (0.299d * r + 0.587d * g +
                                    0.114d * b) < 0.5);
                        }
                    }
                    animator.removeListener(hideAfterAnimation);
                    AnimatorUtils.cancelIfRunning(animator);
                    if (backgroundColor != 0) {
                        setBackgroundColor(backgroundColor);
                    }
                    setY(-getHeight());
                    final float startTranslationY = getTranslationY();
                    // Returning true lets the frame draw even when no slide is started.
                    if (Math.abs(startTranslationY) < 0.0001F) return true;
                    handler.removeCallbacksAndMessages(null);
                    if (InfoMessageLayout.this.autoHide) {
                        handler.postDelayed(hideRunnable, 5000);
                    }
                    animator.setInterpolator(accelerateInterpolator);
                    AnimatorUtils.restart(animator, startTranslationY, 0,
                            500, 0);
                    return true;
                }
            });
        }
    }

    /**
     * Lets callers request removal without cutting short a sticky auto-hiding message.
     */
    public final void dismiss() {
        if (autoHide && sticky) {
            return;
        }
        hide();
    }

    public void hide() {
        // Nothing to hide when the view is not visible or has not been laid out yet.
        if (getVisibility() != VISIBLE || getHeight() == 0) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Remove-then-add keeps exactly one registration of each listener however often hide
            // is called.
            StatusBarListener statusBarListener
                    = getAnimatorStatusBarListener();
            animator.removeListener(statusBarListener);
            animator.addListener(statusBarListener);
        }
        animator.removeListener(hideAfterAnimation);
        animator.addListener(hideAfterAnimation);
        // Starts the slide-up and also discards any deferred message.
        cancelAnimation();
    }

    private void cancelAnimation() {
        // Detaches the deferred message; displayMessage attaches a new one right after this call
        // when it defers.
        if (pendingListener != null) {
            animator.removeListener(pendingListener);
        }
        // The slide starts from wherever the view is now and ends one height above its top, e.g.
        // from -40 to -120 midway through a slide-in.
        final float startTranslationY = getTranslationY();
        final int endTranslationY = -getHeight();
        if (animator.isRunning()) {
            // Already sliding out, so the running slide is left as is rather than restarted.
            if (animator.getInterpolator() == decelerateInterpolator) return;

            // Animator.cancel stops a slide-in at its current translation, so the reverse slide
            // starts from there without a jump.
            animator.cancel();
        }
        // Hiding now, so a pending auto-hide timer is no longer needed.
        handler.removeCallbacksAndMessages(null);
        animator.setInterpolator(decelerateInterpolator);
        AnimatorUtils.restart(animator, startTranslationY, endTranslationY,
                500, 0);
    }

    private void setStatusBarLight(boolean statusBarLight) {
        applyStatusBarLight(activity, statusBarLight);
    }

    /**
     * Returns null below Lollipop, and in the layout editor when none was made; callers use it
     * only inside Lollipop checks.
     */
    private StatusBarListener getAnimatorStatusBarListener() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        if (!isInEditMode() && this.statusBarListener == null) {
            // Created on first use, so it saves the status bar color and light flag present at
            // that moment; in displayMessage that first use comes before the window is recolored.
            this.statusBarListener = new StatusBarListener(this.activity);
        }
        return this.statusBarListener;
    }

    /**
     * The light status bar flag exists from API 23 on; below that this does nothing, and it writes
     * the flags only when they differ from the requested state.
     */
    private static void applyStatusBarLight(Activity activity,
                                            boolean light) {
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decorView.getSystemUiVisibility();
            boolean hasLightFlag = hasLightStatusFlag(flags);
            if (!light && hasLightFlag) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flags);
            } else if (light && !hasLightFlag) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flags);
            }
        }
    }

    private static boolean hasLightStatusFlag(int systemUIVisibility) {
        return (systemUIVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ==
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * Saves the window's status bar color and light flag when constructed and restores both when
     * the animation it is attached to completes; below API 23 the saved light flag is false.
     */
    @TargetApi(21)
    static final class StatusBarListener extends AnimationEndListener {
        private final Activity activity;
        private int originalStatusBarColor;
        private boolean originalLightStatus;

        StatusBarListener(Activity activity) {
            this.activity = activity;
            originalStatusBarColor =
                    this.activity.getWindow().getStatusBarColor();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                originalLightStatus = hasLightStatusFlag(
                        activity.getWindow().getDecorView().getSystemUiVisibility());
            } else {
                originalLightStatus = false;
            }
        }

        @Override
        public final void onAnimationCompleted() {
            activity.getWindow().setStatusBarColor(originalStatusBarColor);
            applyStatusBarLight(activity, originalLightStatus);
        }
    }
}
