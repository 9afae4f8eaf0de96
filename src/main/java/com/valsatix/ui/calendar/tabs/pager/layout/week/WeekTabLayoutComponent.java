/*
 * Injector contract for CalendarWeekTabLayout, on top of the calendar and base components: a
 * Builder takes a WeekTabModule and creates the component, whose inject fills the layout.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;

public interface WeekTabLayoutComponent extends CalendarComponent, di.base.component.BaseComponent {

    void inject(CalendarWeekTabLayout calendarWeekLayout);

    interface Builder {

        Builder setModule(WeekTabModule module);

        WeekTabLayoutComponent createInjector();
    }
}
