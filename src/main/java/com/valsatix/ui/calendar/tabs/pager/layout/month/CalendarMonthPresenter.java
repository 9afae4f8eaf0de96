/*
 * Month tab presenter: adds date selection from outside the tab and loading per date, with a flag
 * that controls whether the navigator is told.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import org.threeten.bp.LocalDate;

public interface CalendarMonthPresenter extends CalendarTabPresenter {
    void onDateSelected(LocalDate date);
    void loadMonth(LocalDate date, boolean notify);
}
