/*
 * Image view whose height is always set to 9/16 of the width it is offered, using integer
 * division: 320 px wide gives 180 px tall.
 */
package com.valsatix.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RatioImageView extends AppCompatImageView {
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Replaces the parent's height spec with an exact one, e.g. 1000 px wide gives 9000 / 16 =
        // 562 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize * 9 / 16,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
