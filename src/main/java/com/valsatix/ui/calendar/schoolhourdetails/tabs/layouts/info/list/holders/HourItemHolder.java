/*
 * Forwards a row to HourItemLayout.bindItem, which sets the background from the item's viewType
 * and isLast and, in the subclasses, fills their text fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class HourItemHolder extends BaseHolder {

    private final HourItemLayout view;

    public HourItemHolder(HourItemLayout view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(Object item) {
        HourListItem item1 = (HourListItem) item;
        // Only BaseHourItem subclasses pass this cast; an HourHeaderItem would throw
        // ClassCastException.
        view.bindItem((BaseHourItem) item1);
    }
}
