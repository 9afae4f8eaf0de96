/*
 * Draws an Android View in place of a run of text. getSize and draw each lay out the view within
 * the stored maximum width first; getSize grows the line's font metrics to fit a taller view, and
 * draw centres it vertically.
 */
package com.evmetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacementSpan extends ReplacementSpan {

    private int width;
    protected View view;

    public ViewReplacementSpan(View view, int width) {
        this.width = width;
        this.view = view;

        this.view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void layoutView() {
        // AT_MOST lets the view be narrower than width, while its height is left unbounded.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        layoutView();

        canvas.save();

        int transY = ((bottom - top) - view.getBottom()) / 2;

        // transY is half the spare height; e.g. top 0, bottom 40 and a view 20 tall give transY 10
        // and a shift to y 10.
        canvas.translate(x, bottom - view.getBottom() - transY);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        layoutView();

        if (fm != null) {
            int oldHeight = fm.descent - fm.ascent;
            int fontHeight = view.getMeasuredHeight();
            int change = fontHeight - oldHeight;

            if (change > 0) {
                // The extra height is split with the odd pixel below: a change of 5 moves ascent
                // and top up by 2, descent and bottom down by 3.
                int v = change / 2;

                fm.descent += change - v;
                fm.ascent -= v;
                fm.bottom += change - v;
                fm.top -= v;
            }
        }

        return view.getRight();
    }
}
