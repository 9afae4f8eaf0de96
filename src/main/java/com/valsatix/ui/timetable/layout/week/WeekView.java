/*
 * Contract the week layout offers its presenter on top of TouchControl: render a week's events,
 * lessons and calendar day index, and show the week picker with a selected position.
 */
package com.valsatix.ui.timetable.layout.week;

import com.valsatix.ui.timetable.datepicker.label.WeekPickerItem;
import com.valsatix.ui.timetable.layout.TouchControl;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.lesson.DayLessons;

import java.util.List;

public interface WeekView extends TouchControl {
    void showTimeTable(List<ScheduleEvent> events, List<WeekEvent> weekEvents, DayLessons lessons, int calendarDayIndex, boolean smooth);
    void showDayPicker(List<WeekPickerItem> items, int selectedIndex);
}
