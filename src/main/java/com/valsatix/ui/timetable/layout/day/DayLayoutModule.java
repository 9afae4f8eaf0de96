/*
 * Holds the day layout view for injection and builds the day presenter from the supplied
 * dependencies.
 */
package com.valsatix.ui.timetable.layout.day;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

public class DayLayoutModule {

    /**
     * ViewFactory returns this field as the DayLayoutView, so it must be set for injection to
     * succeed.
     */
    final DayLayoutView view;

    public DayLayoutModule(DayLayoutView view) {
        this.view = view;
    }

    /**
     * Static, so it does not read this module's view field; the view arrives as an argument.
     * tableView becomes the shared view of the base presenter, and view is kept as the
     * day-specific view.
     */
    static DayLayoutPresenter providePresenter(DayLayoutView view,
                                               TimeTablePresenter tableView,
                                               DateFormatter settings,
                                               TimetableManager timetableManager,
                                               UtcOffsetProvider cacheManager,
                                               SchedulerTransformers scheduleManager) {
        return new DayPresenterImpl(view, tableView, settings, timetableManager, cacheManager, scheduleManager);
    }
}
