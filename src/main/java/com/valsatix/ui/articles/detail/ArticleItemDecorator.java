/*
 * Adds a gap above the first row after the headers and paints a divider strip along the top of
 * each later visible row. It reads the header count, item count and view types from the shared
 * adapter. Rows of view type 3 get a divider indented by the left margin.
 */
package com.valsatix.ui.articles.detail;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public class ArticleItemDecorator
        extends RecyclerView.ItemDecoration {

    @BindDimen(R.dimen.article_comment_divider_height) int dividerHeight;
    @BindColor(R.color.article_comment_divider)        int dividerColor;
    @BindDimen(R.dimen.article_comment_divider_margin_right) int marginRight;
    @BindDimen(R.dimen.article_comment_divider_margin_left)  int marginLeft;
    @BindDimen(R.dimen.article_comment_group_offset)         int groupOffset;

    private final ArticleAdapter adapter;
    private final Paint paint;

    public ArticleItemDecorator(
            Activity activity, ArticleAdapter _adapter) {
        adapter = _adapter;
        // Binding must come before the paint setup because it fills dividerColor and the
        // dimensions the paint and offsets use.
        ButterKnife.bind(this, activity);
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override public final void getItemOffsets(Rect outlineRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first row after the headers gets the offset, which separates the comment group
        // from the article.
        if(position == adapter.getHeaderCount()) {
            outlineRect.set(0, groupOffset, 0, 0);
        }
    }

    @Override public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int spaceLeft  = parent.getPaddingLeft();
        // The right edge is inset by both the parent's padding and the divider's right margin.
        final int spaceRight = parent.getWidth() - parent.getPaddingRight() - marginRight;
        if (parent.getChildCount() <= 0) return;

        int firstIndex = 0;
        int adapterPos = parent.getChildAdapterPosition(parent.getChildAt(firstIndex));
        int headerCount = adapter.getHeaderCount();

        // Dividers are drawn only above the children that follow the header items.
        if (headerCount >= adapterPos) {
            // Example: 2 headers with the first visible child at adapter position 0 give
            // firstIndex 3, skipping both headers and the first row after them, which has the
            // group offset instead.
            firstIndex = headerCount - adapterPos + 1;
        }
        int childCnt = parent.getChildCount();
        // Limits the loop to children that map to existing adapter positions, assuming the
        // children's positions run consecutively from adapterPos.
        if (adapterPos + childCnt >= adapter.getItemCount()) {
            childCnt = adapter.getItemCount() - adapterPos;
        }

        for (int i = firstIndex;
             i < childCnt; i++) {
            int nextSpaceLeft;
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)  child.getLayoutParams();

            // The strip is drawn downward from the child's top edge, so it lies inside the row.
            int top = (int) (child.getY() + lp.topMargin);
            int bot = top + dividerHeight;

            if(adapter.getItemViewType(adapterPos + i) == 3) {
                nextSpaceLeft = spaceLeft + marginLeft;
            } else {
                nextSpaceLeft = spaceLeft;
            }
            canvas.drawRect(nextSpaceLeft, top, spaceRight, bot, paint);
        }
    }
}
