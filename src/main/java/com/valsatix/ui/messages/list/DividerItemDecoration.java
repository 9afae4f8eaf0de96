/*
 * Draws a thin horizontal bar under each visible row of a RecyclerView, across the list's width
 * inside its horizontal padding. The paint and the bar height are set once in the constructor, and
 * onDraw reuses them on every frame.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.view.util.DisplayUtils;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;
    private final int dividerHeight;

    // ------------------------------------------ Instantiation ---------------------------------------------------------------------------------------------

    public DividerItemDecoration(Context context) {
        // Colour and anti-aliasing are set here once, so onDraw creates nothing per frame. The bar
        // height is whatever DisplayUtils.dpToPx returns for 1.0F with this context's resources.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.absences_divider_line));
        dividerHeight = DisplayUtils.dpToPx(1.0F, context.getResources());
    }

    // ------------------------------------------ Implementation --------------------------------------------------------------------------------------------

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The bar's bottom edge is the child's bottom plus its bottom margin, and the bar
            // reaches upward by dividerHeight. For example, bottom 200, margin 4 and height 3 give
            // a rect from 201 to 204. onDraw paints before the item views, so a child that covers
            // that band hides the bar.
            final int top = child.getBottom() + params.bottomMargin;

            canvas.drawRect(left, top - dividerHeight, right, top, dividerPaint);
        }
    }
}
