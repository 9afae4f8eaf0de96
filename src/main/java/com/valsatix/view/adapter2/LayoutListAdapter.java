/*
 * Adapter base that inflates each row from a layout resource picked per view type and binds rows
 * item by item. onCreateViewHolder inflates getLayoutRes(viewType) into a view not yet attached to
 * the parent, then lets createViewHolder wrap it. onBindViewHolder fetches the item at the
 * position and passes it to bindItem.
 */
package com.valsatix.view.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutListAdapter<TData, TViewHolder extends RecyclerView.ViewHolder> extends ListAdapter<TData, TViewHolder> {

    protected final LayoutInflater inflater;

    public LayoutListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final TViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutRes(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    public abstract TViewHolder createViewHolder(View view, int viewType);

    public abstract int getLayoutRes(int viewType);

    @Override
    public final void onBindViewHolder(TViewHolder holder, int position) {
        TData item = getItem(position);
        bindItem(holder, item);
    }

    public abstract void bindItem(TViewHolder holder, TData item);
}
