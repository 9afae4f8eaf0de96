/*
 * Injector for CalendarYearTabLayout, built by giving a CalendarYearModule to its Builder and then
 * calling createInjector.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

public interface CalendarYearComponent extends di.base.component.BaseComponent {

    void inject(CalendarYearTabLayout calendarYearLayout);

    interface Builder {

        Builder module(CalendarYearModule module);

        CalendarYearComponent createInjector();
    }

}
