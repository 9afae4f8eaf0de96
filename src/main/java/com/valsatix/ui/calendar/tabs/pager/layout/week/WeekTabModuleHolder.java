/*
 * Static slot for one WeekTabModule, null until something assigns it.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

public final class WeekTabModuleHolder {

    static WeekTabModule module;
}
