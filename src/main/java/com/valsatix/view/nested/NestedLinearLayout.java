package com.valsatix.view.nested;

import android.content.Context;
import android.support.v4.f.j;
import android.support.v4.f.l;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Every nested-scrolling call is passed on to scrollHelper, so this layout can take part in nested
 * scrolling like its scrolling children.
 */
public class NestedLinearLayout extends LinearLayout implements j {
    private final l scrollHelper;

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created right after super, so the forwarding methods below find the helper set.
        scrollHelper = new l(this);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollHelper.a(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollHelper.a;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The same trailing 0 is passed in start, stop and hasNestedScrollingParent, so all three
        // act on the same value.
        return scrollHelper.a(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        scrollHelper.b(0);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollHelper.a(0);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return scrollHelper.a(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return scrollHelper.a(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollHelper.a(velocityX, velocityY);
    }
}
