/*
 * Shared presenter state for timetable layouts: the injected collaborators, a composite
 * subscription for in-flight loads, and the load flags that subclasses read and write. onAttach
 * registers this presenter with the host TimeTablePresenter, and onDetach tells the host to tear
 * down and then cancels pending work.
 */
package com.valsatix.ui.timetable.layout;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;
import com.valsatix.util.rx.SubscriptionUtils;

public abstract class BaseTimeTablePresenter implements TimeTableLayoutCallbacks {

    /**
     * Subclasses add every load subscription here, so onDetach can cancel them all in one call.
     */
    protected final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    
    public final TimeTablePresenter view;
    protected final DateFormatter settings;
    protected final TimetableManager timetableManager;
    protected final UtcOffsetProvider cacheManager;
    protected final SchedulerTransformers scheduleManager;

    /**
     * Holds the SystemClock.elapsedRealtime stamp of the last load that returned data, or -1
     * before any; a subclass passes it on when reloading the same date.
     */
    public long lastUpdate = -1L;
    /**
     * Set once the initial data has arrived, so a later attach can reuse it instead of fetching
     * again.
     */
    public boolean loaded = false;

    public BaseTimeTablePresenter(TimeTablePresenter view,
                                  DateFormatter settings,
                                  TimetableManager timetableManager,
                                  UtcOffsetProvider cacheManager,
                                  SchedulerTransformers scheduleManager) {
        this.view = view;
        this.settings = settings;
        this.timetableManager = timetableManager;
        this.cacheManager = cacheManager;
        this.scheduleManager = scheduleManager;
    }

    @Override
    public void onAttach() {
        view.attach(this);
    }

    @Override
    public final void onDetach() {
        view.onDestroy();
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }
}
