/*
 * Text view that draws a beige dot centered horizontally on its text layout and below the middle
 * of the view when the public showDot flag is set.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import com.valsatix.faculty.R;

public class DotTextView extends AppCompatTextView {

    /**
     * Writing this field does not trigger a redraw; the caller must invalidate for the change to
     * appear.
     */
    public boolean showDot = false;

    private Paint dotPaint = new Paint();

    private final float dotRadius;

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.beige));
        dotRadius = getResources().getDimensionPixelSize(R.dimen.dot_size);
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            Layout layout = getLayout();
            // Before the first layout pass there is no Layout, so the dot is skipped for that
            // frame.
            if (layout == null) {
                return;
            }
            // Y is half the canvas height plus half the first line's height plus its descent, in
            // int arithmetic. Example: height 60, ascent -20, descent 5 gives 30+12+5=47.
            canvas.drawCircle(layout.getWidth() / 2.0f,
                    canvas.getHeight() / 2 + (layout.getLineDescent(0) - layout.getLineAscent(0)) / 2 + layout.getLineDescent(0),
                    dotRadius, dotPaint);
        }
    }
}
