/*
 * Presenter contract for the week layout, adding day selection by calendar-day index.
 */
package com.valsatix.ui.timetable.layout.week;

import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

public interface WeekPresenter extends TimeTableLayoutCallbacks {
    void selectDayIndex(int calendarDayIndex);
}
