/*
 * Contract for one date-picker entry: a title, a label resolved with a context, and whether it
 * starts selected.
 */
package com.valsatix.ui.timetable.datepicker.label;

import android.content.Context;

public interface PickerItem {
    String getTitle();
    String getLabel(Context context);
    boolean isSelected();
}
