/*
 * Android view for the week timetable. While it is being constructed it builds a
 * WeekLayoutComponent from the hosting TimeTableActivity's component and has its presenter
 * injected. Presenter output is forwarded to the inherited timetable view and day picker, and
 * day-index changes from TimeTableView go back to the presenter.
 */
package com.valsatix.ui.timetable.layout.week;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.timetable.TimeTableActivity;
import com.valsatix.ui.timetable.TimeTableComponent;
import com.valsatix.ui.timetable.datepicker.label.WeekPickerItem;
import com.valsatix.ui.timetable.layout.BaseTimeTableLayout;
import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.view.TimeTableView;

import java.util.List;

public class TimeTableWeekLayout extends BaseTimeTableLayout implements WeekView, TimeTableView.DayIndexListener {
    WeekPresenter presenter;

    public TimeTableWeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A module set in LayoutModuleHolder is used instead of a new one
        ((TimeTableComponent) ((TimeTableActivity) getContext()).component)
                .weekLayoutBuilder()
                .setModule(LayoutModuleHolder.module != null ? LayoutModuleHolder.module : new WeekLayoutModule(this))
                .createInjector()
                .injectMembers(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the superclass call; from then on day changes in timeTableView reach
        // onDayIndexChanged.
        timeTableView.setDayIndexSelectedListener(this);
    }

    @Override
    public final void showTimeTable(List<ScheduleEvent> events, List<WeekEvent> weekEvents, DayLessons lessons, int calendarDayIndex, boolean smooth) {
        timeTableView.setData(events, weekEvents, lessons, calendarDayIndex, false, smooth);
    }

    @Override
    public final void showDayPicker(List<WeekPickerItem> items, int selectedIndex) {
        // The raw cast passes the picker items to the inherited showPages unchanged.
        showPages((List) items, selectedIndex);
    }

    @Override
    public final TimeTableLayoutCallbacks getPresenter() {
        return presenter;
    }


    @Override
    public final void onDayIndexChanged(int index) {
        // Range checks happen in the presenter, which ignores indices outside the loaded day list
        // and calls made before any week has loaded.
        presenter.selectDayIndex(index);
    }

}
