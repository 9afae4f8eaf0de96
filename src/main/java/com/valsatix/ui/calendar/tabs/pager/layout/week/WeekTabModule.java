/*
 * Dependency module for the week tab that holds the view it was created with and builds the
 * presenter from that view and shared services. provideCalendarTabPresenter returns the week
 * presenter it is given under the base CalendarTabPresenter type, so both injected presenter
 * fields can resolve to one object.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

public class WeekTabModule {

    /**
     * Handed out by the view factory, which throws if this is null.
     */
    final WeekTabLayoutView view;

    WeekTabModule(WeekTabLayoutView view) {
        this.view = view;
    }

    static WeekTabPresenter provideWeekTabPresenter(WeekTabLayoutView view, CalendarRepository dataSource,
                                                    SchedulerTransformers schedulerProvider,
                                                    CalendarPresenter navigator, Resources resources,
                                                    DateFormatter dateFormatter, DeviceInfo deviceInfo,
                                                    UtcOffsetProvider utcOffsetProvider) {
        // The argument order differs from this method's parameters: utcOffsetProvider moves ahead
        // of resources in the constructor call.
        return new WeekTabPresenterImpl(view, dataSource, schedulerProvider, navigator, utcOffsetProvider, resources,
                dateFormatter, deviceInfo);
    }

    static CalendarTabPresenter provideCalendarTabPresenter(WeekTabPresenter presenter) {
        return presenter;
    }
}
