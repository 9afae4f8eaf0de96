/*
 * Dagger factory for WeekPresenter. create() captures the module and six providers, and each get()
 * asks every provider for a value and hands the results to the static
 * WeekLayoutModule.provideWeekPresenter, which builds a new WeekPresenterImpl with new. The
 * factory keeps no presenter of its own, so every get() call yields a separate presenter object,
 * while whether its inputs are shared is up to the providers.
 */
package com.valsatix.ui.timetable.layout.week;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

public final class ProvideWeekPresenterFactory implements dagger.internal.Factory<WeekPresenter> {
    private final WeekLayoutModule module;
    private final javax.inject.Provider<WeekView> viewProvider;
    private final javax.inject.Provider<TimeTablePresenter> timeTableProvider;
    private final javax.inject.Provider<DateFormatter> dateManagerProvider;
    private final javax.inject.Provider<TimetableManager> timeTableManagerProvider;
    private final javax.inject.Provider<UtcOffsetProvider> settingsManagerProvider;
    private final javax.inject.Provider<SchedulerTransformers> preferencesManagerProvider;

    /**
     * The asserts run only with assertions enabled; without them a null argument is stored and
     * only fails when get() is called.
     */
    private ProvideWeekPresenterFactory(WeekLayoutModule module, javax.inject.Provider<WeekView> viewProvider, javax.inject.Provider<TimeTablePresenter> timeTableProvider, javax.inject.Provider<DateFormatter> dateManagerProvider, javax.inject.Provider<TimetableManager> timeTableManagerProvider, javax.inject.Provider<UtcOffsetProvider> settingsManagerProvider, javax.inject.Provider<SchedulerTransformers> preferencesManagerProvider) {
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
    public final WeekPresenter get() {
        // Providers are queried in the order of provideWeekPresenter's parameters, and an
        // exception from any of them propagates out of get(); a null result from the module method
        // would make checkNotNull throw NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(WeekLayoutModule.provideWeekPresenter(viewProvider.get(), timeTableProvider.get(), dateManagerProvider.get(), timeTableManagerProvider.get(), settingsManagerProvider.get(), preferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the way to obtain the factory; it calls no provider,
     * so nothing is built until get() runs.
     */
    public static dagger.internal.Factory<WeekPresenter> create(WeekLayoutModule module, javax.inject.Provider<WeekView> viewProvider, javax.inject.Provider<TimeTablePresenter> timeTableProvider, javax.inject.Provider<DateFormatter> dateManagerProvider, javax.inject.Provider<TimetableManager> timeTableManagerProvider, javax.inject.Provider<UtcOffsetProvider> settingsManagerProvider, javax.inject.Provider<SchedulerTransformers> preferencesManagerProvider) {
        return new ProvideWeekPresenterFactory(module, viewProvider, timeTableProvider, dateManagerProvider, timeTableManagerProvider, settingsManagerProvider, preferencesManagerProvider);
    }
}
