/*
 * The injector for the day layout, built from a DayLayoutModule; inject fills the layout's
 * presenter field.
 */
package com.valsatix.ui.timetable.layout.day;

public interface DayLayoutComponent extends di.base.component.BaseComponent {
    public interface Builder {
        Builder module(DayLayoutModule module);
        DayLayoutComponent createInjector();
    }

    void inject(TimeTableDayLayout view);
}
