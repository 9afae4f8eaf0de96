/*
 * Unchecked exception thrown when the layout finds no free column for an event.
 */
package com.valsatix.ui.timetable.manager.exception;

public class TimeTableIllegalStateException extends IllegalStateException {

    public TimeTableIllegalStateException(String s) {
        super(s);
    }

}
