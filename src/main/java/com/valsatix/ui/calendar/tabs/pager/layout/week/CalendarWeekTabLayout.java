/*
 * Concrete week tab that builds its dependency graph from the MainActivity component and injects
 * itself, which sets both presenter fields.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;
import com.valsatix.ui.main.MainActivity;

public class CalendarWeekTabLayout extends AbsCalendarWeekTabLayout {

    public CalendarWeekTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final CalendarComponent createComponent() {
        // Uses WeekTabModuleHolder.module when it is set, otherwise a new module wrapping this
        // view; getContext must return a MainActivity or the cast throws.
        WeekTabLayoutComponent component = ((MainActivity) getContext()).component.weekTabLayoutBuilder()
                .setModule(WeekTabModuleHolder.module != null ? WeekTabModuleHolder.module : new WeekTabModule(this))
                .createInjector();
        component.inject(this);
        return component;
    }
}
