/*
 * Binds a StringItem to a section header and uses the item's type to decide whether the list and
 * settings icons show. Type 0 hides both icons, type 1 must be a TitleItem and shows them, and any
 * other type throws IllegalArgumentException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import android.view.View;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.StringItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TitleItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout;
import com.valsatix.view.holder.BaseHolder;

public final class SectionHeaderHolder extends BaseHolder {

    private SchoolHourDetailsSectionHeaderLayout layout;

    @Override
    public final void bind(Object item) {
        StringItem stringItem = (StringItem) item;
        switch (stringItem.getType()) {
            case 0:
                layout.ivList.setVisibility(View.GONE);
                layout.ivSettings.setVisibility(View.GONE);
                break;
            // The TitleItem's expanded flag is copied into showingList, which decides what the two
            // icon clicks do in SchoolHourDetailsSectionHeaderLayout. Case 0 leaves showingList at
            // its previous value, which has no effect while the icons that read it are hidden.
            case 1:
                // Only title items show the list and settings actions
                layout.showingList = ((TitleItem) stringItem).expanded;

                layout.ivList.setVisibility(View.VISIBLE);
                layout.ivSettings.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("illegal type");
        }
        layout.title.setText(stringItem.getText());
    }

    public SectionHeaderHolder(SchoolHourDetailsSectionHeaderLayout itemView) {
        super(itemView);
        this.layout = itemView;
    }
}
