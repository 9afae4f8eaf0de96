/*
 * Hands each SelectableItem to CheckableItemLayout, which does all of the drawing. The holder only
 * casts the item and forwards it, so a bound object of any other type fails with a
 * ClassCastException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SelectableItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class CheckableItemHolder extends BaseHolder {

    private final CheckableItemLayout layout;

    @Override
    public final void bind(Object item) {
        layout.bind((SelectableItem) item);
    }

    public CheckableItemHolder(CheckableItemLayout itemView) {
        super(itemView);
        layout = itemView;
    }
}
