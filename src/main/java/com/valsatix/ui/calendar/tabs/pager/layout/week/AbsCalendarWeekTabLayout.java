/*
 * Week calendar tab view that forwards user gestures from its WeekCalendar widget to a
 * WeekTabPresenter and writes the presenter's results back into the widget's arrays.
 * onFinishInflate binds the views and registers the date and week listeners, so it must run before
 * any presenter callback touches calendar or selectedDay. showWeekEvents sizes the per-day arrays
 * for the whole date range. loadWeek then copies one week into those arrays at offset weekIndex *
 * 5, so it relies on the arrays already existing and being long enough.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.HourSlot;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout;
import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.view.calendar.WeekCalendar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

public abstract class AbsCalendarWeekTabLayout extends BaseCalendarTabLayout implements WeekTabLayoutView {

    @BindView(R.id.calendar_view) WeekCalendar calendar;
    @BindView(R.id.tv_day_date) TextView selectedDay;

    /**
     * Set by CalendarWeekTabLayout_MembersInjector during createComponent; the two listeners and
     * selectWeek call it, so they fail if injection has not happened yet.
     */
    WeekTabPresenter presenter;

    public AbsCalendarWeekTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up by id here because ButterKnife.bind has not yet filled the bound fields.
        ViewCompat.requestApplyInsets(ButterKnife.findById(this, R.id.root_week_calendar));
        ButterKnife.bind(this);
        // Listeners are set only after binding, since calendar is null until ButterKnife.bind
        // runs.
        calendar.setOnDateSelectedListener(this::onDateSelected);
        calendar.setOnWeekChangedListener(this::onWeekChanged);
    }

    private void onDateSelected(LocalDate date, boolean forward) {
        presenter.changeDate(date, forward);
    }

    private void onWeekChanged(int week) {
        presenter.loadWeek(week);
    }

    @Override public final void selectWeek(LocalDate date) {
        presenter.selectDate(date);
    }

    @Override public final void showWeekEvents(LocalDate firstOfWeek, int weekOfYear, LocalDate selectedDate, TitleIdTime[] weeks) {
        // Moves to ISO day-of-week 1 (Monday), so a mid-week firstOfWeek still anchors the grid at
        // the start of its week.
        calendar.firstDay = firstOfWeek.with(WeekFields.ISO.dayOfWeek(), 1L);
        calendar.titleIdTimes = weeks;
        // five days are shown per week
        int dayCount = weekOfYear * 5;
        // Arrays are reallocated only when the day count changes, so weeks already loaded survive
        // a repeat call with the same range; e.g. 4 weeks give 20 slots, and a second call with 4
        // weeks keeps them.
        if (calendar.dayTitles == null || calendar.dayTitles.length != dayCount) {
            calendar.dayTitles = new TitleDate[dayCount];
        }
        if (calendar.hourSlots == null || calendar.hourSlots.length != dayCount) {
            calendar.hourSlots = new HourSlot[dayCount][];
        }
        if (calendar.hourItems == null || calendar.hourItems.length != dayCount) {
            calendar.hourItems = new CalendarHourItem[dayCount][];
        }
        // Feeds the current size back to the widget so it lays out again against the new day
        // arrays.
        calendar.updateWidth(calendar.getWidth());
        calendar.updateHeight(calendar.getHeight());
        // A date is picked only when nothing is selected yet (negative index), so an existing
        // selection is kept across reloads.
        if (calendar.selectedIndex < 0) {
            calendar.selectDate(selectedDate);
        }
    }

    @Override public final void loadWeek(int weekIndex, TitleDate[] titles, CalendarHourItem[][] items,
                                               HourSlot[][] hourSlot) {
        // Each week fills five consecutive day slots; weekIndex 3 writes from index 15. A null
        // argument leaves that array untouched, and arraycopy throws if the week reaches past the
        // length set by showWeekEvents.
        int offset = weekIndex * 5;
        if (titles != null) {
            System.arraycopy(titles, 0, calendar.dayTitles, offset, titles.length);
        }
        if (hourSlot != null) {
            System.arraycopy(hourSlot, 0, calendar.hourSlots, offset, hourSlot.length);
        }
        if (items != null) {
            System.arraycopy(items, 0, calendar.hourItems, offset, items.length);
        }
        // The widget rebuilds from the new arrays first, and invalidate then redraws it.
        calendar.refreshItems();
        calendar.invalidate();
    }


    @Override public void setSelectedDayText(String dateText) {
        selectedDay.setText(dateText);
    }

    @Override public final void setSelectedDate(LocalDate date) {
        calendar.selectDate(date);
    }


}
