/*
 * A text view that caps its measured width at maxWidth when the parent offers an AT_MOST width. A
 * maxWidth of zero or less measures like a plain text view.
 */
package com.valsatix.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

public class WidthConstrainedTextView extends AppCompatTextView {
    private int maxWidth;

    public WidthConstrainedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If setMaxWidth ran during the superclass constructor, its value stays, because the field
        // has no initializer. Otherwise the default zero becomes -1, meaning no cap.
        if (maxWidth == 0) {
            maxWidth = -1;
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.maxWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int newWidthMeasureSpec;
        switch (widthMode) {
            case View.MeasureSpec.AT_MOST:
                // Wipe away anything beyond our maximum
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                // For example, maxWidth 300 with 500 offered gives AT_MOST 300, while 200 offered
                // stays 200.
                int newWidth = Math.min(maxWidth, size);
                newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.AT_MOST);
                break;
            case View.MeasureSpec.EXACTLY:
                // An exact width is kept as is
                newWidthMeasureSpec = widthMeasureSpec;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                throw new IllegalStateException("width mode");
            default:
                throw new IllegalStateException("width mode");
        }

        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setMaxWidth(int maxWidth) {
        // Only a changed value triggers a new layout and a redraw.
        if (this.maxWidth != maxWidth) {
            this.maxWidth = maxWidth;
            requestLayout();
            invalidate();
        }
    }
}
