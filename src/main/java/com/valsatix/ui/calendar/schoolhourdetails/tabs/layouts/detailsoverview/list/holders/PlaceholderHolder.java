/*
 * Holds a view that needs no data: bind ignores the item, so the view keeps whatever its inflated
 * layout shows.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import android.view.View;

import com.valsatix.view.holder.BaseHolder;

public final class PlaceholderHolder extends BaseHolder {
    public PlaceholderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object item) { }
}
