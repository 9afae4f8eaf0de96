/*
 * Injection contract for the week layout; its Builder takes a WeekLayoutModule before
 * createInjector.
 */
package com.valsatix.ui.timetable.layout.week;

public interface WeekLayoutComponent extends di.base.component.BaseComponent {
    void injectMembers(TimeTableWeekLayout target);

    interface Builder {
        Builder setModule(WeekLayoutModule module);

        WeekLayoutComponent createInjector();
    }

}
