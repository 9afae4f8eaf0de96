/*
 * Draws a thin line at the bottom of each visible row, inset on both sides. The color, height and
 * inset are resolved once in the constructor. onDraw then places one rectangle per attached child
 * on every pass.
 */
package com.valsatix.ui.homework.classes.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.view.util.DisplayUtils;

public final class HomeworkClassesDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int dividerHeight;
    private final int inset;

    public HomeworkClassesDividerDecoration(Context context) {
        paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, R.color.absences_divider_line));

        Resources resources = context.getResources();
        // The height and side inset are stored in pixels, converted from 1 dp and 11 dp.
        dividerHeight = DisplayUtils.dpToPx(1.0F, resources);
        inset = DisplayUtils.dpToPx(11.0F, resources);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // For example, with a parent 1080 px wide, no padding and an inset of 33 px, the line runs
        // from x 33 to x 1047.
        int lineLeft = parent.getPaddingLeft() + this.inset;
        int lineRight = parent.getWidth() - parent.getPaddingRight() - this.inset;
        int childCount = parent.getChildCount();
        // Only the children currently laid out are visited, so rows that have scrolled off get no
        // line.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line's bottom edge sits at the child's bottom plus its bottom margin, and the
            // line extends dividerHeight upward from there. For example, a bottom of 200 with a 3
            // px height fills 197 to 200.
            int lineTop = child.getBottom() + layoutParams.bottomMargin;
            canvas.drawRect((float) lineLeft, (float) (lineTop - this.dividerHeight), (float) lineRight, (float) lineTop, this.paint);
        }
    }
}
