/*
 * Top-level timetable payload: lists of days, hours, hour-bound events and floating events, plus
 * private paging cursors.
 */
package com.valsatix.data.api.model.response.timetable2;

import java.util.List;

public final class Timetable {
    public List<Day> dayTable;
    public List<SchoolHour> timeTable;
    public List<ScheduleEvent> schoolHourEvents;
    public List<FloatingEvent> floatingEvents;
    private Paging paging;
}
