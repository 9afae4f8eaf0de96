package com.valsatix.view;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.util.DisplayUtils;
import com.valsatix.view.animation.AnimatorUtils;

/**
 * The expandable arrow view.
 */
public class ExpandableArrowView extends View implements ValueAnimator.AnimatorUpdateListener {

    /** The animation duration. */
    private static final long ANIMATION_DURATION = 300;

    private static final Property<ExpandableArrowView, Float> EXPANSION =
            new Property<ExpandableArrowView, Float>(Float.class,
                    ExpandableArrowView.class.getName()) {
                @Override
                public final Float get(ExpandableArrowView object) {
                    return object.expansion;
                }

                @Override
                public final void set(ExpandableArrowView object, Float value) {
                    // Only stores the value. The redraw comes from onAnimationUpdate.
                    object.expansion = value;
                }
            };

    /** Color resource. */
    @BindColor(R.color.theme_blue_color_primary) int color;

    private final Paint paint;

    /** The padding to apply to the arrow drawing. */
    private final int padding;

    /** The animator used to toggle the arrow. */
    private final ObjectAnimator animator;

    /** A float evaluator used to construct the arrow. */
    private final FloatEvaluator evaluator;

    /** The current expansion. */
    private float expansion;

    /**
     * Resources are bound before the paint reads the color. The stroke width equals the padding,
     * 2dp in pixels.
     */
    public ExpandableArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Bind resources
        ButterKnife.bind(this);

        // Initialize paint
        padding = DisplayUtils.dpToPx(2F, context.getResources());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(padding);

        animator =
                ObjectAnimator.ofFloat(this, EXPANSION, 0);

        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(
                new DecelerateInterpolator());

        animator.addUpdateListener(this);

        evaluator = new FloatEvaluator();
    }

    /**
     * Draws the arrow for the current view state.
     */
    @Override
    @SuppressLint("CanvasSize")
    protected void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw an arrow

        float endY =
                evaluator
                        .evaluate(this.expansion, height - padding, height / 2);

        float startY =
                evaluator
                        .evaluate(this.expansion, padding, height / 2);

        // For example, with height 24 and padding 4, expansion 0 gives startY 4 and endY 20, a
        // downward V. At 0.5 they are 8 and 16, and at 1 both are 12, a flat line. height / 2 is
        // integer division, so odd heights round down.
        canvas.drawLine(padding, startY, width / 2f, endY, paint);
        canvas.drawLine(width / 2f, endY, width - padding, startY, paint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // EXPANSION's setter doesn't redraw, so each frame invalidates here.
        invalidate();
    }

    /**
     * Toggles the arrow between its expanded and collapsed states.
     *
     * @param expanded Whether the arrow should end up being expanded.
     */
    public final void animateExpanded(boolean expanded) {
        // Animations start from the current expansion, so reversing midway continues from where
        // the arrow is.
        float targetValue = expanded ? 1F : 0F;

        // Already at the target, so stop any animation still running before it pulls the arrow
        // away.
        if (targetValue == this.expansion) {
            AnimatorUtils.cancelIfRunning(animator);

            return;
        }

        // Animate
        AnimatorUtils.restart(animator, this.expansion, targetValue,
                ANIMATION_DURATION, 0);
    }

    /**
     * Immediately sets the arrow state to either expanded or collapsed.
     *
     * @param expanded Whether the arrow should be expanded.
     */
    public final void setExpandedImmediately(boolean expanded) {
        // Cancel first, or the running animator would overwrite the new value on its next frame.
        AnimatorUtils.cancelIfRunning(animator);
        this.expansion = expanded ? 1F : 0F;
        // postInvalidate also works off the UI thread.
        postInvalidate();
    }

}
