/*
 * Holds one dated timetable entry: a date, a summary, start and end date-times, and its
 * ScheduleInfo, all in private fields.
 */
package com.valsatix.data.model.student;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class Timetable {

    private LocalDate date;
    private String summary;
    private LocalDateTime from;
    private LocalDateTime to;
    private ScheduleInfo metaData;
}
