/*
 * Static WeekLayoutModule slot; when set, the week layout uses it instead.
 */
package com.valsatix.ui.timetable.layout.week;

public final class LayoutModuleHolder {
    static WeekLayoutModule module;
}
