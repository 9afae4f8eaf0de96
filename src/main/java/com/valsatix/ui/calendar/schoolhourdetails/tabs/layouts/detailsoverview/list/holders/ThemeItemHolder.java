/*
 * Passes each ThemeItem to ThemeItemLayout.bind. That method drops the previous item's text-change
 * subscription before listening to the new one, so after recycling, edits are reported under the
 * newly bound item's key.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class ThemeItemHolder extends BaseHolder {

    private final ThemeItemLayout layout;

    @Override
    public final void bind(Object item) {
        layout.bind((ThemeItem) item);
    }

    public ThemeItemHolder(ThemeItemLayout itemView) {
        super(itemView);
        this.layout = itemView;
    }
}
