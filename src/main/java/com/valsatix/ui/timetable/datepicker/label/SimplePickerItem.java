/*
 * An immutable picker entry that returns the title and subtitle given to its constructor without
 * formatting them.
 */
package com.valsatix.ui.timetable.datepicker.label;

import android.content.Context;

public final class SimplePickerItem implements PickerItem {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final int position;

    public SimplePickerItem(int position, String title, String subtitle, boolean selected) {
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLabel(Context context) {
        return subtitle;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
