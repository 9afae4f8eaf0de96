/*
 * Spaces RecyclerView rows vertically by giving each row half the spacing above and below, so two
 * neighbours together make one full gap. The outer edges of the first and last rows get a full
 * gap, or none when the matching edge flag is set.
 */
package com.valsatix.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.view.util.DisplayUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeTopEdge;
    private boolean includeBottomEdge;

    public SpacingDecoration(Context context, float spacingDp) {
        this(context, spacingDp, false, false);
    }

    public SpacingDecoration(Context context, float spacingDp, boolean includeTopEdge, boolean includeBottomEdge) {
        // Half the pixel spacing, with integer division; if dpToPx gives 15px, each side gets 7px.
        this.spacing = DisplayUtils.dpToPx(spacingDp, context.getResources()) / 2;
        this.includeTopEdge = includeTopEdge;
        this.includeBottomEdge = includeBottomEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(itemView);
        int itemCount = parent.getAdapter().getItemCount();

        // apply spacing to both top and bottom
        if (position == 0) {
            // Row 0 takes this branch even when it is also the last row, so a one-row list gets
            // only half spacing at the bottom.
            if (includeTopEdge) {
                outRect.top = 0;
            } else {
                outRect.top = 2 * spacing;
            }
            outRect.bottom = spacing;
        } else if (position == itemCount - 1) {
            if (includeBottomEdge) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.bottom = outRect.top = spacing;
                outRect.bottom *= 2;
            }
        } else {
            outRect.bottom = outRect.top = spacing;
        }
    }
}
