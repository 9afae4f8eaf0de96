/*
 * Fills the row layout's presenter field: each injectMembers call asks the provider for a
 * presenter and stores it on the given layout, and a null layout is rejected.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarSchoolHourItemLayout_MembersInjector implements MembersInjector<CalendarSchoolHourItemLayout> {
    private final Provider<SchoolHourItemPresenter> presenterProvider;

    /**
     * Instances come only from create, where the caller supplies the presenter provider.
     */
    private CalendarSchoolHourItemLayout_MembersInjector(Provider<SchoolHourItemPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(CalendarSchoolHourItemLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call does a fresh get on the provider, so whether rows share a presenter
            // depends on that provider.
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<CalendarSchoolHourItemLayout> create(Provider<SchoolHourItemPresenter> presenterProvider) {
        return new CalendarSchoolHourItemLayout_MembersInjector(presenterProvider);
    }
}
