/*
 * Holder that binds a HeaderTextSource value to its item view, which must be a ListHeaderTextView.
 */
package com.valsatix.ui.base.list;

import android.view.View;

import com.valsatix.view.holder.BaseHolder;

public final class ListHeaderViewHolder extends BaseHolder {

    private final ListHeaderTextView header;

    public ListHeaderViewHolder(View itemView) {
        super(itemView);
        // A different item view type throws ClassCastException here.
        header = (ListHeaderTextView) itemView;
    }

    @Override
    public final void bind(Object value) {
        HeaderTextSource source = (HeaderTextSource) value;
        header.setHeaderSource(source);
    }

}
