/*
 * A picker entry for a week that builds its title from start and end strings and its label from
 * the week number plus a localized word from string resources.
 */
package com.valsatix.ui.timetable.datepicker.label;

import android.content.Context;

import com.valsatix.faculty.R;

public final class WeekPickerItem implements PickerItem {

    private final int position;
    private final String start;
    private final String end;
    private final String weekNumber;
    private final boolean selected;

    public WeekPickerItem(int position, String start, String end, String weekNumber, boolean selected) {
        this.position = position;
        this.start = start;
        this.end = end;
        this.weekNumber = weekNumber;
        this.selected = selected;
    }

    @Override
    public String getTitle() {
        return String.format("%s - %s", start, end);
    }

    @Override
    public String getLabel(Context context) {
        return String.format("%s. %s", weekNumber, context.getString(R.string.caledar_week));
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
