/*
 * Paints a thin translucent line along the bottom edge of every visible RecyclerView child, inset
 * from both sides. The colour, line height and side inset are set once in the constructor from the
 * context's resources and reused on every draw.
 */
package com.valsatix.ui.grades.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.view.util.DisplayUtils;

public final class GradesDividerDecoration extends RecyclerView.ItemDecoration {

    private final int inset;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public GradesDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.trans_white_30));

        Resources resources = context.getResources();
        dividerHeight = DisplayUtils.dpToPx(1.0F, resources);
        inset = DisplayUtils.dpToPx(11.0F, resources);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The line spans the list's padded width less the inset on each side.
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line sits just inside the child's lower edge, ending at its bottom plus bottom
            // margin. For example, with bottom 200, margin 0 and a 3-pixel dividerHeight, the
            // rectangle covers y 197 to 200.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top - dividerHeight;
            c.drawRect(left, bottom, right, top, paint);
        }
    }
}
