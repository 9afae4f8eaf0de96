/*
 * Adapter base that owns its rows in one list; setItems swaps the contents and refreshes every
 * row, and getItem reads them.
 */
package com.valsatix.view.adapter2;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<TData, TViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<TViewHolder> {

    protected final List<TData> items = new ArrayList<>();

    public void setItems(List<? extends TData> items) {
        this.items.clear();
        // A null list leaves the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }

        // notifies the adapter's observers that the whole data set changed
        notifyDataSetChanged();
    }

    public final TData getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
