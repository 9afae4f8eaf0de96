/*
 * A scroll view listing one inflated row per item inside a bound layout, keyed by each item's id.
 * addItem and removeItem keep the holder map, the ordered id list and the layout's children in
 * step. A click on a row reads its tag and reports the id. Rows share the height by weight while
 * all of them fit; once more than fit, each takes the fixed minimum height and the list scrolls.
 */
package com.valsatix.view.itemscroll;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemsScrollView<I extends HasItemId, VH extends ItemBinder<I>>
        extends ScrollView implements View.OnClickListener {

    private final LayoutInflater inflater;
    private ItemClickListener clickListener;

    @BindView(R.id.layout_items)
    public ViewGroup itemsLayout;

    /**
     * Holders by item id, used to reject duplicate adds and to ignore unknown ids on removal.
     */
    public final LongSparseArray<VH> holders = new LongSparseArray<>();
    /**
     * Ids in the same order as the layout's children, so an id's index is also its child index.
     */
    public final List<Long> itemIds = new ArrayList<>();

    /**
     * How many minimum-height rows fit the current height. It is 0 until the first size change, so
     * until then every row gets the minimum height.
     */
    private int visibleItemCount = 0;

    public ItemsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h == oldh) return;

        final int itemHeight = getMinItemHeight();
        // Integer division: a 1000 px view with 240 px rows fits 4.
        visibleItemCount = h / itemHeight;

        int childCount = itemsLayout.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                final View child = itemsLayout.getChildAt(i);
                // The mode depends on the total count, so all children switch together.
                if (childCount <= visibleItemCount) {
                    setWeight(child);
                } else {
                    setMinHeight(child);
                }
            }
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public final void removeItem(long itemId) {
        final VH holder = holders.get(itemId, null);
        if (holder == null) {
            // item not found
            return;
        }
        int childCount = itemsLayout.getChildCount();
        holders.remove(itemId);
        // find index for item
        int index = itemIds.size();
        for (int i = 0; i < itemIds.size(); i++) {
            if (itemIds.get(i) == itemId) {
                index = i;
                break;
            }
        }
        // Removes from the id list and the layout at the same index, which relies on both keeping
        // the same order.
        itemIds.remove(index);
        itemsLayout.removeViewAt(index); // do last

        // The remaining rows switch back to weight only when this removal takes the count from
        // above the fitting count down to it.
        if (childCount > visibleItemCount) {
            if (--childCount <= visibleItemCount) {
                for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                    setWeight(itemsLayout.getChildAt(i));
                }
            }
        }
    }

    public final void addItem(I item) {
        final long itemId = item.getItemId();

        final VH oldHolder = holders.get(itemId, null);
        if (oldHolder != null) {
            throw new IllegalStateException("child already present");
        }

        // One-based position of the new row, which equals the count after it is added.
        final int index = 1 + itemsLayout.getChildCount();
        final View child = inflater.inflate(getLayoutResId(), itemsLayout, false);

        // add identifiers
        child.setTag(R.id.scroll_item_tag, itemId);

        // click listener
        child.setOnClickListener(this);

        // create holder, attach data
        final VH holder = createViewHolder(item, child, index);
        holders.put(itemId, holder);
        itemIds.add(itemId);

        // set min-height to item or expand, if needed
        if (index <= visibleItemCount) {
            setWeight(child);
        } else {
            setMinHeight(child);
            // This row is the first that no longer fits (index 5 when 4 fit), so the earlier rows,
            // which were weighted, switch to minimum height.
            if (index - 1 <= visibleItemCount) {
                for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                    setMinHeight(itemsLayout.getChildAt(i));
                }
            }
        }

        // Added after the loop above, so that loop only touches the earlier rows.
        itemsLayout.addView(child); // do last
    }

    protected abstract int getLayoutResId();

    protected abstract int getMinItemHeight();

    protected abstract VH createViewHolder(I data, View view, int index);

    private void setWeight(View child) {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.weight = 1;
        // The layout request goes through post, so it runs after the current call, for example
        // after addView in addItem.
        post(child::requestLayout);
    }

    private void setMinHeight(View child) {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
        layoutParams.weight = 0;
        layoutParams.height = getMinItemHeight();
        post(child::requestLayout);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) return;
        // The tag is set in addItem; a view without a Long tag is ignored.
        Object itemId = v.getTag(R.id.scroll_item_tag);
        if (itemId instanceof Long) {
            clickListener.onItemClick((Long) itemId);
        }
    }
}
