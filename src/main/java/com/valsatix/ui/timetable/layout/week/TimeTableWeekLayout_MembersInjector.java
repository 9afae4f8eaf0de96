package com.valsatix.ui.timetable.layout.week;

public final class TimeTableWeekLayout_MembersInjector implements a.a_2<TimeTableWeekLayout> {
    private final javax.a.a_2<WeekPresenter> presenterProvider;

    private TimeTableWeekLayout_MembersInjector(javax.a.a_2<WeekPresenter> presenterProvider) {
        // Asserts run only when assertions are enabled; a null provider otherwise fails later, on
        // first use.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<TimeTableWeekLayout> create(javax.a.a_2<WeekPresenter> presenterProvider) {
        return new TimeTableWeekLayout_MembersInjector(presenterProvider);
    }


    @Override
    public final void a(TimeTableWeekLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched again on each injection.
        instance.presenter = presenterProvider.a();
    }
}
