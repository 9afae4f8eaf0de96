/*
 * Shared presenter base for calendar tabs. It holds the view, the data source, the schedulers, the
 * navigator and the formatting helpers, and maps lifecycle calls onto a single loadData hook.
 * start and reload load with forceRefresh true, refresh loads with false, and stop unsubscribes
 * the shared subscriptions. Subclasses override loadData; by default it does nothing.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.util.rx.SubscriptionUtils;

public abstract class BaseCalendarTabPresenter implements CalendarTabPresenter {

    public final CalendarPresenter navigator;
    protected final CalendarRepository dataSource;
    protected final Resources resources;
    public final DateFormatter dateFormatter;
    protected final UtcOffsetProvider preferenceManager;
    protected final SchedulerTransformers schedulerProvider;
    /**
     * Subclasses add work here so that stop releases all of it together.
     */
    protected final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final CalendarTabView view;
    protected final DeviceInfo configManager;

    public BaseCalendarTabPresenter(CalendarTabView view,
                                    CalendarRepository dataSource,
                                    SchedulerTransformers schedulerProvider,
                                    CalendarPresenter navigator,
                                    UtcOffsetProvider preferenceManager,
                                    Resources resources,
                                    DateFormatter dateFormatter,
                                    DeviceInfo configManager
    ) {
        this.view = view;
        this.dataSource = dataSource;
        this.schedulerProvider = schedulerProvider;
        this.navigator = navigator;
        this.preferenceManager = preferenceManager;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.configManager = configManager;
    }

    @Override
    public final void start() {
        // start and reload both force a refresh; only the swipe refresh passes false.
        loadData(true);
    }

    @Override
    public final void stop() {
        // Releases everything collected in subscriptions; any work not added there keeps running.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }

    @Override
    public final void refresh() {
        loadData(false);
    }

    @Override
    public final void reload() {
        loadData(true);
    }

    @Override
    public final void openLegend() {
        // The legend is opened by the parent navigator, not by the tab.
        navigator.onLegendRequested();
    }

    /**
     * Not abstract, so a tab that has nothing to load does not need to override it.
     */
    protected void loadData(boolean forceRefresh) {
        // no-op default
    }
}
