/*
 * Holds the month view and builds the month presenter from it plus the calendar's shared services.
 * The view stored here is what the view factory hands out, and providePresenter receives it back
 * as its first argument.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenterImpl;
import com.valsatix.ui.calendar.data.CalendarRepository;

public class CalendarMonthModule {

    /**
     * Set once in the constructor; the view factory throws if it is null.
     */
    final CalendarMonthView view;

    CalendarMonthModule(CalendarMonthView view) {
        this.view = view;
    }

    /**
     * Static, so the factory calls it without a module instance. The navigator arrives as the
     * concrete CalendarPresenterImpl and is passed on in that form; a new presenter is built on
     * every call.
     */
    static CalendarMonthPresenter providePresenter(CalendarMonthView view,
                                                   CalendarRepository dataSource,
                                                   SchedulerTransformers schedulerProvider,
                                                   CalendarPresenterImpl navigator,
                                                   UtcOffsetProvider preferenceManager,
                                                   Resources resources,
                                                   DateFormatter dateFormatter,
                                                   DeviceInfo configManager) {
        return new CalendarMonthPresenterImpl(view,
                dataSource,
                schedulerProvider,
                navigator,
                preferenceManager,
                resources,
                dateFormatter,
                configManager
        );
    }
}
