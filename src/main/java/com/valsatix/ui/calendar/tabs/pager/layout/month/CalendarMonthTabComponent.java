/*
 * Injector for the month tab layout, usable as both a calendar component and a base component, and
 * built from a month module.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;

public interface CalendarMonthTabComponent extends CalendarComponent, di.base.component.BaseComponent {

    /**
     * The module must be set before createInjector is called.
     */
    interface Builder {

        Builder setModule(CalendarMonthModule module);

        CalendarMonthTabComponent createInjector();
    }

    void inject(CalendarMonthTabLayout calendarTabLayout);
}
