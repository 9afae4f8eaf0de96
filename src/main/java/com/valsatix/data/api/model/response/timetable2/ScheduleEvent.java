/*
 * Describes one scheduled event: names, an EventType, a ScheduleTime, location and teacher
 * entities and a class id.
 */
package com.valsatix.data.api.model.response.timetable2;

public final class ScheduleEvent {
    public String name;
    public String shortName;
    public EventType event;
    public ScheduleTime time;
    public NamedEntity location;
    public NamedEntity teacher;
    public long classId;
}
