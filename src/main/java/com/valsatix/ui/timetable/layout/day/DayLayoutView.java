/*
 * What the day presenter asks of its layout: draw a day's events, fill the picker with day
 * entries, and lock or unlock input through TouchControl.
 */
package com.valsatix.ui.timetable.layout.day;

import com.valsatix.ui.timetable.datepicker.label.SimplePickerItem;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.layout.TouchControl;

import java.util.List;

public interface DayLayoutView extends TouchControl {
    /**
     * page receives the loaded offset value, and hasRange tells whether the day shown is the date
     * the day list was built around.
     */
    void showEvents(List<ScheduleEvent> events, List<WeekEvent> weekEvents, LessonInfo lessons, int page, boolean hasRange);
    void showPickerItems(List<SimplePickerItem> pickerItems, int position);
}
