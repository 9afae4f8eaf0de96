/*
 * Binds a grouped section row: bind chooses one of four backgrounds from the item's isFirst and
 * isLast flags, then writes the item's text into tvText.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourGroupItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourSectionItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class HourSectionHolder extends BaseHolder {

    private final HourSectionItemLayout view;

    public HourSectionHolder(HourSectionItemLayout view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(Object item) {
        HourListItem item1 = (HourListItem) item;
        HourSectionItemLayout sectionView = view;
        // Casts to HourGroupItem, not HourHeaderItem; any other item throws ClassCastException.
        HourGroupItem item2 = (HourGroupItem) item1;
        boolean first = item2.isFirst;
        boolean last = item2.isLast;
        // The single-row case must be tested first; otherwise the last-only branch would catch it
        // and the first-row background would never be used.
        if (first && last) {
            sectionView.setBackgroundResource(R.drawable.bg_state_item_shadow_first_last);
        } else if (last) {
            sectionView.setBackgroundResource(R.drawable.bg_state_item_shadow_last_no_divider);
        } else {
            // First-only rows get the first-row background, and rows with neither flag get the
            // middle drawable, the same one HourItemLayout uses for a non-last viewType 0 row.
            if (first) {
                sectionView.setBackgroundResource(R.drawable.bg_state_item_shadow_first);
            } else {
                sectionView.setBackgroundResource(R.drawable.bg_state_item_middle);
            }
        }
        sectionView.tvText.setText(item2.text);
    }
}
