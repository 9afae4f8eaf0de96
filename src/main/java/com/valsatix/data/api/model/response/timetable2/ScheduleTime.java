/*
 * Plain holder of a date plus two long ids, fromId and toId.
 */
package com.valsatix.data.api.model.response.timetable2;

import org.threeten.bp.LocalDate;

public final class ScheduleTime {
    public LocalDate date;
    public long fromId;
    public long toId;
}
