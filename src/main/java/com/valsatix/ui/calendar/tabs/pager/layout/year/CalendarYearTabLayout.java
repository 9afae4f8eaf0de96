/*
 * Concrete year layout whose injectPresenter uses the module from CalendarYearModuleHolder when it
 * is set, and otherwise wraps itself in a new module. It then builds the year component from the
 * hosting MainActivity's component and injects the presenter. The context must be a MainActivity,
 * or the cast throws.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.main.MainActivity;

public class CalendarYearTabLayout extends AbsCalendarYearTabLayout {

    public CalendarYearTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void injectPresenter() {
        CalendarYearModule module = CalendarYearModuleHolder.module == null ?
                new CalendarYearModule(this) : CalendarYearModuleHolder.module;

        ((MainActivity) getContext())
                .component
                .calendarYearBuilder()
                .module(module)
                .createInjector()
                .inject(this);
    }
}
