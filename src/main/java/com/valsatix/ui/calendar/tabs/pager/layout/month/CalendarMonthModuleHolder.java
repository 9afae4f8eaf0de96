/*
 * Static slot for a module that, when set, is used instead of a fresh one.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

public final class CalendarMonthModuleHolder {

    static CalendarMonthModule module;

}
