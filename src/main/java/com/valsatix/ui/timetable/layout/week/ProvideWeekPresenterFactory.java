package com.valsatix.ui.timetable.layout.week;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

/**
 * Builds a WeekPresenter from six providers; nothing is cached, so each call may produce a new
 * presenter.
 */
public final class ProvideWeekPresenterFactory implements a.a.c_2<WeekPresenter> {
    private final WeekLayoutModule module;
    private final javax.a.a_2<WeekView> viewProvider;
    private final javax.a.a_2<TimeTablePresenter> timeTableProvider;
    private final javax.a.a_2<DateFormatter> dateManagerProvider;
    private final javax.a.a_2<TimetableManager> timeTableManagerProvider;
    private final javax.a.a_2<UtcOffsetProvider> settingsManagerProvider;
    private final javax.a.a_2<SchedulerTransformers> preferencesManagerProvider;

    /**
     * The asserts run only with assertions enabled; without them a null argument is stored and
     * only fails when a() is called.
     */
    private ProvideWeekPresenterFactory(WeekLayoutModule module, javax.a.a_2<WeekView> viewProvider, javax.a.a_2<TimeTablePresenter> timeTableProvider, javax.a.a_2<DateFormatter> dateManagerProvider, javax.a.a_2<TimetableManager> timeTableManagerProvider, javax.a.a_2<UtcOffsetProvider> settingsManagerProvider, javax.a.a_2<SchedulerTransformers> preferencesManagerProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert timeTableProvider != null;
        this.timeTableProvider = timeTableProvider;
        assert dateManagerProvider != null;
        this.dateManagerProvider = dateManagerProvider;
        assert timeTableManagerProvider != null;
        this.timeTableManagerProvider = timeTableManagerProvider;
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert preferencesManagerProvider != null;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public final WeekPresenter a() {
        // Every provider is queried on each call, in the order of provideWeekPresenter's
        // parameters; the message refers to a result that must not be null.
        return a.a.f.a(WeekLayoutModule.provideWeekPresenter(viewProvider.a(), timeTableProvider.a(), dateManagerProvider.a(), timeTableManagerProvider.a(), settingsManagerProvider.a(), preferencesManagerProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is stored but not passed on: provideWeekPresenter is static.
     */
    public static a.a.c_2<WeekPresenter> create(WeekLayoutModule module, javax.a.a_2<WeekView> viewProvider, javax.a.a_2<TimeTablePresenter> timeTableProvider, javax.a.a_2<DateFormatter> dateManagerProvider, javax.a.a_2<TimetableManager> timeTableManagerProvider, javax.a.a_2<UtcOffsetProvider> settingsManagerProvider, javax.a.a_2<SchedulerTransformers> preferencesManagerProvider) {
        return new ProvideWeekPresenterFactory(module, viewProvider, timeTableProvider, dateManagerProvider, timeTableManagerProvider, settingsManagerProvider, preferencesManagerProvider);
    }
}
