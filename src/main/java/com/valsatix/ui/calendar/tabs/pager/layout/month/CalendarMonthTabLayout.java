/*
 * Concrete month tab that builds its injector from the hosting activity's component, injects
 * itself and returns that injector.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;
import com.valsatix.ui.main.MainActivity;

public class CalendarMonthTabLayout extends AbsCalendarMonthTabLayout {

    public CalendarMonthTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final CalendarComponent createComponent() {
        // The context must be a MainActivity or the cast throws. A module in the holder takes
        // precedence over a new module bound to this layout.
        CalendarMonthTabComponent injector = ((MainActivity) getContext()).component.calendarMonthTabBuilder()
                .setModule(CalendarMonthModuleHolder.module != null ? CalendarMonthModuleHolder.module : new CalendarMonthModule(this))
                .createInjector();
        injector.inject(this);
        return injector;
    }
}
