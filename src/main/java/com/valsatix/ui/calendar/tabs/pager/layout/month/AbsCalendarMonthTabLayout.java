/*
 * Month tab page. It adds a month calendar and a selected-day label to the base tab, and connects
 * calendar taps to a second presenter that is specific to months. A tap loads that date's items,
 * while dates chosen elsewhere arrive through setSelectedDate. showMonths feeds the date range and
 * the per-day colors into the calendar, and relays out the calendar only once it has a size.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout;
import com.valsatix.view.calendar.MonthCalendar;

import org.threeten.bp.LocalDate;

public abstract class AbsCalendarMonthTabLayout extends BaseCalendarTabLayout implements CalendarMonthView {

    /**
     * Injected by the month members injector, after the base presenter.
     */
    CalendarMonthPresenter monthPresenter;

    /**
     * Uses the same calendar_view id as the base field, so both fields refer to one view; here it
     * is typed as MonthCalendar.
     */
    @BindView(R.id.calendar_view)
    MonthCalendar calendarView;

    @BindView(R.id.tv_day_date)
    TextView selectedDay;

    public AbsCalendarMonthTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Asks for window insets to be dispatched again to the month root.
        ViewCompat.requestApplyInsets(findViewById(R.id.root_month_calendar));
        // The notify flag is passed through, so a selection can load items without informing the
        // navigator.
        calendarView.setOnDateSelectedListener((date, notify) -> onDateSelected(date, notify));
    }

    private void onDateSelected(LocalDate date, boolean notify) {
        monthPresenter.loadMonth(date, notify);
    }

    @Override
    public final void setSelectedDate(LocalDate date) {
        // Goes through the presenter, which calls back showSelectedDate.
        monthPresenter.onDateSelected(date);
    }

    @Override
    public final void showMonths(LocalDate min, LocalDate max, SparseArray<SparseArray<Integer[]>> colors) {
        MonthCalendar calendarView = this.calendarView;
        calendarView.minDate = min;
        calendarView.maxDate = max;
        calendarView.eventColors = colors;
        // The +1 counts both end months, e.g. if monthsBetween returns 4 there are 5 month pages.
        calendarView.monthCount = MonthCalendar.monthsBetween(min, max) + 1;
        // grid cells of the first and the last date
        calendarView.bounds[0] = new Point(calendarView.positionOf(min), MonthCalendar.weeksFromStart(min));
        calendarView.bounds[1] = new Point(calendarView.positionOf(max), MonthCalendar.weeksFromStart(max));
        // Before the first layout the width or height is zero, so the relayout is skipped.
        if (calendarView.getWidth() > 0 && calendarView.getHeight() > 0) {
            calendarView.updateLayouts();
            calendarView.invalidate();
        }
        // Only the first call seeds a selection, using today's date; later loads keep the current
        // selection.
        if (calendarView.selected == null) {
            calendarView.selected = new Point();
            calendarView.selectDate(LocalDate.now());
        }
    }

    @Override
    public final void showSelectedDate(LocalDate date) {
        calendarView.selectDate(date);
    }

    @Override
    public void setSelectedDayText(String text) {
        selectedDay.setText(text);
    }
}
