/*
 * Module that carries the week view and builds WeekPresenterImpl from the view, parent presenter
 * and manager dependencies.
 */
package com.valsatix.ui.timetable.layout.week;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

public class WeekLayoutModule {
    /**
     * Read by ProvideWeekViewFactory, whose get() throws if this is null.
     */
    final WeekView view;

    public WeekLayoutModule(WeekView view) {
        this.view = view;
    }

    /**
     * Static, so it does not read this module's view; the view arrives as a parameter.
     */
    static WeekPresenter provideWeekPresenter(WeekView view, TimeTablePresenter parent,
                                              DateFormatter dateFormatter, TimetableManager timetableManager,
                                              UtcOffsetProvider settings, SchedulerTransformers scheduleManager)
    {
        return new WeekPresenterImpl(view, parent, dateFormatter, timetableManager, settings, scheduleManager);
    }
}
