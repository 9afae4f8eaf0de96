/*
 * Connects AbsCalendarYearTabLayout to its inflated views. The constructor looks up the calendar
 * and legend views, stores them in the target's fields and routes legend clicks to onLegendClick;
 * unbind reverses all of it.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.calendar.YearCalendar;

public class AbsCalendarYearTabLayout_ViewBinding implements Unbinder {
    private AbsCalendarYearTabLayout target;

    /**
     * Kept so that unbind can remove the click listener after the target's fields are cleared.
     */
    private View legendClickView;

    public AbsCalendarYearTabLayout_ViewBinding(final AbsCalendarYearTabLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description when the id is absent from source.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", YearCalendar.class);
        view = Utils.findRequiredView(source, R.id.tv_legend, "field 'legendView' and method 'onLegendClick'");
        target.legendView = view;
        legendClickView = view;
        // The debouncing listener forwards each accepted click through doClick to onLegendClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLegendClick();
            }
        });
    }

    @Override
    public void unbind() {
        AbsCalendarYearTabLayout target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarView = null;
        target.legendView = null;

        legendClickView.setOnClickListener(null);
        legendClickView = null;
    }
}
