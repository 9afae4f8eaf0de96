package com.valsatix.ui.calendar.tabs.pager.layout.month;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import org.threeten.bp.f;

/**
 * onDateSelected only moves the highlight. loadMonth fetches one day's items and may notify the
 * parent.
 */
interface CalendarMonthPresenter extends CalendarTabPresenter {
    void onDateSelected(f date);
    void loadMonth(f date, boolean notify);
}
