/*
 * When set, CalendarYearTabLayout injects with this module instead of creating one.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

public final class CalendarYearModuleHolder {

    static CalendarYearModule module;
}
