/*
 * Lets a presenter switch picker scrolling and timetable touches on or off, each on its own.
 */
package com.valsatix.ui.timetable.layout;

public interface TouchControl {
    void enableRecycler();
    void disableRecycler();
    void enableTouch();
    void disableTouch();
}
