/*
 * Shows a SectionHeaderItem as an info row with an optional icon, a text and a background chosen
 * by where the row sits in its group.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SectionHeaderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsInfoItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class InfoItemHolder extends BaseHolder{

    private final SchoolHourDetailsInfoItemLayout layout;

    public InfoItemHolder(SchoolHourDetailsInfoItemLayout itemView) {
        super(itemView);
        this.layout = itemView;
    }

    @Override
    public final void bind(Object item) {
        // Any other item type fails this cast with a ClassCastException.
        SectionHeaderItem infoItem = (SectionHeaderItem) item;
        // -1 means the item has no icon
        if (infoItem.id != -1) {
            layout.ivIcon.setImageResource(infoItem.id);
            layout.ivIcon.setVisibility(View.VISIBLE);
        } else {
            layout.ivIcon.setVisibility(View.GONE);
        }
        // The bold flag marks the first row of a group and expanded marks the last. For example, a
        // group of one row has both set and gets the first-last background, a closing row gets the
        // last background without a divider, and a row with neither flag gets the middle
        // background.
        boolean first = infoItem.bold;
        boolean last = infoItem.expanded;
        // Background depends on the item's position within its group
        if (first && last) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_first_last);
        } else if (last) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_last_no_divider);
        } else if (first) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_first);
        } else {
            layout.setBackgroundResource(R.drawable.bg_state_item_middle);
        }
        layout.tvText.setText(infoItem.title);
    }
}
