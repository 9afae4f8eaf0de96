/*
 * Adapts a CalendarDay and its menu date range into a PickerItem for the date picker, using key as
 * the title and the day's name as the label. Items sort by date. selected starts as whether the
 * day is current and can change afterwards.
 */
package com.valsatix.ui.meals.model.day;

import android.content.Context;

import com.valsatix.data.api.model.response.timetable2.DateRange;
import com.valsatix.data.api.model.response.schedule.CalendarDay;
import com.valsatix.ui.timetable.datepicker.label.PickerItem;

import org.threeten.bp.LocalDate;

public final class MenuDayItem implements PickerItem, Comparable {
    private final long    id;
    private final String  key;
    private final String  name;
    public final  LocalDate date;
    public final  DateRange menu;
    /**
     * Public and mutable, unlike the other fields, so the picker's selection can be changed in
     * place.
     */
    public boolean selected;

    @Override
    public int compareTo(final Object o) {
        // The cast means comparing against anything other than a MenuDayItem throws
        // ClassCastException, and a null date throws NullPointerException.
        MenuDayItem item = (MenuDayItem) o;
        return date.compareTo(item.date);
    }

    public MenuDayItem(final CalendarDay calendarDay, final String key, final DateRange menu) {
        this.id = calendarDay.id;
        this.name = calendarDay.name;
        this.date = calendarDay.date;
        this.selected = calendarDay.isCurrent();
        this.key = key;
        this.menu = menu;
    }

    @Override
    public String getTitle() {
        return key;
    }

    @Override
    public String getLabel(final Context context) {
        return this.name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
