/*
 * A marker type for the day presenter that adds nothing to the layout callbacks.
 */
package com.valsatix.ui.timetable.layout.day;

import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

public interface DayLayoutPresenter extends TimeTableLayoutCallbacks {}
