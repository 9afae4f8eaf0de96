package com.valsatix.data.model.student;

import org.threeten.bp.f;
import org.threeten.bp.g;

/**
 * One entry of Student.timetables, with its ScheduleInfo kept in metaData.
 */
public final class Timetable {

    private f date;
    private String summary;
    private g from;
    private g to;
    private ScheduleInfo metaData;
}
