/*
 * Dagger members injector for TimeTableWeekLayout: injectMembers sets the layout's presenter field
 * from the WeekPresenter provider and rejects a null target with NullPointerException.
 */
package com.valsatix.ui.timetable.layout.week;

public final class TimeTableWeekLayout_MembersInjector implements dagger.MembersInjector<TimeTableWeekLayout> {
    private final javax.inject.Provider<WeekPresenter> presenterProvider;

    private TimeTableWeekLayout_MembersInjector(javax.inject.Provider<WeekPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<TimeTableWeekLayout> create(javax.inject.Provider<WeekPresenter> presenterProvider) {
        return new TimeTableWeekLayout_MembersInjector(presenterProvider);
    }


    @Override
    public final void injectMembers(TimeTableWeekLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so injecting twice can replace the presenter.
        instance.presenter = presenterProvider.get();
    }
}
