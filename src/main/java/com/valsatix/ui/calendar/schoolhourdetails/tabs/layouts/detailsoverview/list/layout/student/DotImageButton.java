/*
 * Image button that can draw a small beige dot after its normal drawing, placed from the canvas
 * size and the drawable's intrinsic size; setShowDot switches the dot on or off.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.valsatix.faculty.R;

public class DotImageButton extends AppCompatImageButton {

    private float centerX;
    private float centerY;

    private boolean showDot = false;
    private Paint dotPaint = new Paint();
    private final float dotRadius;

    public DotImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.beige));
        dotRadius = getResources().getDimensionPixelSize(R.dimen.dot_size);
    }

    public final void setShowDot(boolean showDot) {
        // Redraws only when the flag really changes; invalidate just schedules onDraw, which reads
        // the field after it is updated below.
        if (this.showDot != showDot) {
            invalidate();
        }
        this.showDot = showDot;
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {

            // Integer halves of canvas and drawable sizes, so odd sizes round down, and a drawable
            // must be set while the dot is shown. Example: canvas 96x96, drawable 48x48, radius 4
            // gives centerX 48+24=72 and centerY 48+24+8=80.
            centerX = canvas.getWidth() / 2 + getDrawable().getIntrinsicWidth() / 2;
            centerY = canvas.getHeight() / 2 + getDrawable().getIntrinsicHeight() / 2 + (2 * dotRadius);

            canvas.drawCircle(centerX, centerY, dotRadius, dotPaint);
        }
    }
}
