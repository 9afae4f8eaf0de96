/*
 * Binds one about-item to an HourAboutItemLayout for a list row. bind casts the item, picks one or
 * two columns from isTwoColumn, then pushes five values into the layout's description fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourAboutItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourAboutItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class HourAboutHolder extends BaseHolder {

    private final HourAboutItemLayout view;

    public HourAboutHolder(HourAboutItemLayout view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(Object item) {
        // The item is cast through HourListItem to HourAboutItem, so any other row type throws
        // ClassCastException.
        HourListItem item1 = (HourListItem) item;
        HourAboutItemLayout aboutItemLayout = view;
        HourAboutItem item2 = (HourAboutItem) item1;
        // isTwoColumn true gives setColumnCount(2) and false gives 1; the column count is set
        // before the values are filled.
        aboutItemLayout.setColumnCount(item2.isTwoColumn ? 2 : 1);
        aboutItemLayout.dtvDate.setValue(item2.date);
        aboutItemLayout.dtvDuration.setValue(item2.duration);
        aboutItemLayout.dtvClassroom.setValue(item2.classroom);
        aboutItemLayout.dtvCourse.setValue(item2.course);
        aboutItemLayout.dtvSequenceOfLesson.setValue(item2.sequenceOfLesson);
    }
}
