/*
 * A day timetable screen that injects its presenter in the constructor and draws one day's lessons
 * as a single row, reusing the base layout for the picker and for touch control.
 */
package com.valsatix.ui.timetable.layout.day;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.timetable.TimeTableActivity;
import com.valsatix.ui.timetable.TimeTableComponent;
import com.valsatix.ui.timetable.datepicker.label.SimplePickerItem;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.layout.BaseTimeTableLayout;
import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

import java.util.Collections;
import java.util.List;

public class TimeTableDayLayout extends BaseTimeTableLayout implements DayLayoutView {

    DayLayoutPresenter presenter;

    public TimeTableDayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires the view to be inflated with a TimeTableActivity context, or it throws
        // ClassCastException. A module already set in DayLayoutHolder takes precedence over one
        // built around this view.
        TimeTableActivity activity = (TimeTableActivity) getContext();
        ((TimeTableComponent) activity.component)
                .dayLayoutBuilder()
                .module(DayLayoutHolder.module != null ? DayLayoutHolder.module : new DayLayoutModule(this))
                .createInjector()
                .inject(this);
    }

    @Override
    public final void showEvents(List<ScheduleEvent> events, List<WeekEvent> weekEvents, LessonInfo lessons, int page, boolean selected) {
        // Wraps the lessons in a one-element list with -1 as the first argument, so the timetable
        // view gets exactly one row.
        DayLessons row = new DayLessons(-1, Collections.singletonList(lessons));
        timeTableView.setData(events, weekEvents, row, page, true, selected);
    }

    @Override
    public final void showPickerItems(List<SimplePickerItem> pickerItems, int weekPosition) {
        // The raw cast is needed because generic lists are invariant; SimplePickerItem implements
        // PickerItem.
        showPages((List) pickerItems, weekPosition);
    }

    @Override
    public final TimeTableLayoutCallbacks getPresenter() {
        return presenter;
    }
}
