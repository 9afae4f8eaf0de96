/*
 * The week tab's view contract, extending the common tab view. It loads a week at an offset from
 * title, item and hour grids, shows the events for one day given a width, base day and times,
 * selects a week, and marks a selected date.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.HourSlot;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabView;

import org.threeten.bp.LocalDate;

interface WeekTabLayoutView extends CalendarTabView {

    void loadWeek(int offset, TitleDate[] titles, CalendarHourItem[][] items, HourSlot[][] hours);

    void showWeekEvents(LocalDate day, int width, LocalDate baseDay, TitleIdTime[] times);

    void selectWeek(LocalDate date);

    void setSelectedDate(LocalDate date);
}
