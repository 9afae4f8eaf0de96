/*
 * RecyclerView adapter that shows a list of models followed by one extra loading row, which
 * appears only while loading is enabled and the list is non-empty. Pages arrive through addAll,
 * setLoading toggles the loading row, and clear drops everything. Each of these keeps the row
 * count from getItemCount in step by sending matching insert or remove notifications. The loading
 * row uses view type -1 and a holder that ignores its model, while subclasses supply holders and
 * view types for real items.
 */
package com.valsatix.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.manager.paging.PagedView;
import com.valsatix.view.holder.BaseHolder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

public abstract class LoadingAdapter<M, VH extends BaseHolder<M>> extends RecyclerView.Adapter
        implements PagedView<M> {
    /**
     * Null until the first addAll; clear sets it back to null.
     */
    protected List<M> items;
    protected final android.view.LayoutInflater inflater;
    private boolean loadingEnabled = true;

    public LoadingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The loading row's position lies past the items, so getItem returns null there and its holder
     * ignores it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(getItem(position));
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < 0) {
            throw new IllegalStateException("Parent should handle item view type");
        }

        int itemCount = countItems();
        if (position < itemCount) {
            return itemViewTypeOf(getItem(position));
        } else {
            // -1 marks the loading row, so itemViewTypeOf must never return -1 for a real item.
            return -1;
        }
    }

    @Override
    public final int getItemCount() {
        int count = 0;

        if (!CollectionHelper.isEmpty(items)) {
            count += items.size();
        }

        if (isLoadingVisible()) {
            count++;
        }
        return count;
    }

    @Override
    public final void addAll(List<M> newItems) {
        if (items == null) {
            // Keeps the caller's list itself, so later addAll calls append to that same list.
            items = newItems;
            if (!CollectionHelper.isEmpty(newItems)) {
                int newCount = newItems.size();
                notifyItemRangeInserted(0, newCount);
                // The loading row appears together with the first items: three new items are
                // inserted at 0 to 2 and the loading row at 3.
                if (loadingEnabled) {
                    notifyItemInserted(0 + newCount);
                }
            }
        } else if (newItems != null) {
            int count = items.size();
            items.addAll(newItems);

            int newCount = newItems.size();
            notifyItemRangeInserted(0 + count, newCount);
            // A list that was empty before had no loading row, so the row is inserted now, after
            // the new items.
            if (count == 0) {
                if (loadingEnabled) {
                    notifyItemInserted(0 + newCount);
                }
            }
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        if (loadingEnabled == loading) {
            return;
        }

        // Visibility also depends on having items, so toggling with an empty list sends no
        // notification.
        boolean wasVisible = isLoadingVisible();
        loadingEnabled = loading;
        boolean isVisible = isLoadingVisible();

        if (wasVisible != isVisible) {
            if (isVisible) {
                notifyItemInserted(0 + countItems());
            } else {
                // The loading row sits right after the items, at position 5 when there are five
                // items.
                notifyItemRemoved(countItems());
            }
        }
    }

    @Override
    public final void clear() {
        if (!CollectionHelper.isEmpty(items)) {
            // Removes every row, the loading row included, before dropping the list, so the next
            // addAll starts from the null branch.
            notifyItemRangeRemoved(0, getItemCount());
            items = null;
        }
    }

    public final M getItem(int position) {
        int offset = 0;
        position += offset;

        if (position < 0) {
            throw new IllegalStateException("Paretn should handle child");
        }

        // Positions at or beyond the item count, such as the loading row, return null instead of
        // throwing.
        int itemCount = countItems();
        if (position < itemCount) {
            return items.get(position);
        } else {
            return null;
        }
    }

    private int countItems() {
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    private boolean isLoadingVisible() {
        return loadingEnabled && !CollectionHelper.isEmpty(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type -1 comes only from getItemViewType's loading row.
        if (viewType == -1) {
            View loadingView = inflater.inflate(R.layout.partial_layout_loading_layout, parent, false);
            return new LoadingViewHolder(loadingView);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract int itemViewTypeOf(M m);

    static final class LoadingViewHolder extends BaseHolder {
        private LoadingViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The loading row has no content to bind; it receives null.
         */
        @Override
        public final void bind(Object model) {

        }
    }
}
