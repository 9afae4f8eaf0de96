package com.valsatix.data.api.model.response.timetable2;

import org.threeten.bp.f;

/**
 * fromId and toId default to 0 when they are not assigned.
 */
public final class ScheduleTime {
    public f date;
    public long fromId;
    public long toId;
}
