/*
 * Week-specific presenter calls used by the week layout: loading a week by index, selecting a date
 * and changing the active date.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import org.threeten.bp.LocalDate;

interface WeekTabPresenter extends CalendarTabPresenter {

    void loadWeek(int weekIndex);

    void selectDate(LocalDate date);

    void changeDate(LocalDate date, boolean forward);
}
