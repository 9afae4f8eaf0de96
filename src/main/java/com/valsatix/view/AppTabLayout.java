/*
 * Paints a full-width strip in the inactive indicator color along the bottom edge, then lets
 * TabLayout draw over it. ButterKnife fills the color and height fields in onFinishInflate.
 */
package com.valsatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A default-styled {@link TabLayout}.
 */
public class AppTabLayout extends TabLayout {

    /** Indicator paint. */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @BindColor(R.color.tabs_indicator_inactive) int inactiveColor;

    @BindDimen(R.dimen.tab_layout_indicator_height) float indicatorHeight;

    public AppTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The paint color must be set after binding, because inactiveColor is still 0 before it.
        ButterKnife.bind(this);
        indicatorPaint.setColor(inactiveColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The strip runs from height minus indicatorHeight to the bottom. For example, a 48 px
        // tall layout with a 2 px indicator fills y 46 to 48.
        canvas.drawRect(0, getHeight() - indicatorHeight, getWidth(), getHeight(), indicatorPaint);
        super.onDraw(canvas);
    }

}
