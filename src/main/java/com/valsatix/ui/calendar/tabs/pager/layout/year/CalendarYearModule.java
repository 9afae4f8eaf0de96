/*
 * Carries the year view into injection and builds the year presenter, wiring the view and the
 * calendar services into a new CalendarYearPresenterImpl.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;

public class CalendarYearModule {

    /**
     * Read by the view factory, which throws when this is null.
     */
    final CalendarYearView view;

    public CalendarYearModule(CalendarYearView view) {
        this.view = view;
    }

    /**
     * Static, so it needs no module instance; each call constructs a new presenter.
     */
    static CalendarYearPresenter providePresenter(
            CalendarYearView view,
            CalendarRepository repository,
            SchedulerTransformers schedulerProvider,
            CalendarPresenter navigator,
            UtcOffsetProvider utcOffsetProvider,
            Resources resources,
            DateFormatter dateFormatter,
            DeviceInfo deviceInfo) {
        return new CalendarYearPresenterImpl(
                view, repository, schedulerProvider, navigator, utcOffsetProvider, resources, dateFormatter, deviceInfo);
    }

}
