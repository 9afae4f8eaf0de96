/*
 * Renders a row's info lines through ViewRecycler: createView inflates one data line layout, and
 * bindView fills a line's icon and text from an HourInfoItem.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info.HourInfoItem;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.layout.CalendarSchoolHourItemDataLayout;
import com.valsatix.view.adapter3.ViewRecycler;

public final class SchoolHourDataRenderer extends ViewRecycler {
    public SchoolHourDataRenderer(ViewGroup container) {
        super(container);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The cast only checks that the inflated root is a CalendarSchoolHourItemDataLayout;
        // bindView casts the view again.
        return (CalendarSchoolHourItemDataLayout) inflater.inflate(R.layout.partial_layout_calendar_school_hour_data, parent, false);
    }

    @Override
    public final void bindView(View view, Object data, int position) {
        CalendarSchoolHourItemDataLayout dataLayout = (CalendarSchoolHourItemDataLayout) view;
        HourInfoItem item = (HourInfoItem) data;

        // -1 means no icon; the image view is then cleared.
        boolean hasIcon = item.iconRes != -1;
        if (hasIcon) {
            dataLayout.imageView.setImageResource(item.iconRes);
        } else {
            // Clearing matters when a reused line showed an icon before.
            dataLayout.imageView.setImageDrawable(null);
        }
        dataLayout.textView.setText(item.description);
    }
}
