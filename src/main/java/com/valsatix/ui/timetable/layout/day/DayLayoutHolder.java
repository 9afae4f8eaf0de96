/*
 * A static module slot; when it is set, the day layout uses it instead of building its own module.
 */
package com.valsatix.ui.timetable.layout.day;

public final class DayLayoutHolder {
    static DayLayoutModule module;
}
