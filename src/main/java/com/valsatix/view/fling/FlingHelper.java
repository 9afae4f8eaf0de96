/*
 * Holds what a view needs to run its own drag and fling handling: an OverScroller, touch
 * thresholds, and drag state as public fields. It has no logic of its own besides reading the
 * configuration.
 */
package com.valsatix.view.fling;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Scroll and fling state for a vertically scrolling view, with touch thresholds
 * taken from the view's {@link ViewConfiguration}.
 */
public final class FlingHelper {

    public final ScrollCallback callback;

    public final OverScroller scroller;

    public final int touchSlop;
    public final int minimumVelocity;
    public final int maximumVelocity;

    public float lastMotionY;

    public VelocityTracker velocityTracker;

    public boolean isBeingDragged;

    public FlingHelper(Context context, ScrollCallback callback) {
        this.callback = callback;
        scroller = new OverScroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        // The fling cap is a quarter of the platform maximum; for example, 8000 px/s becomes 2000
        // px/s.
        maximumVelocity = configuration.getScaledMaximumFlingVelocity() / 4;
    }

    /**
     * Methods the scrolling view provides to move, query and redraw its scroll position.
     */
    public interface ScrollCallback {

        void scrollBy(int y);

        void scrollToY(int y);

        int getScrollY();

        void invalidate();

        void postInvalidate();

        int getMaxScrollY();
    }
}
