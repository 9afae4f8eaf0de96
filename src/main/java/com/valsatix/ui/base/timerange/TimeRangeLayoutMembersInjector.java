/*
 * Fills TimeRangeLayout's manager field from a DateFormatter provider; create wraps the provider,
 * and injectMembers asks it for a value on every call.
 */
package com.valsatix.ui.base.timerange;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeRangeLayoutMembersInjector implements MembersInjector<TimeRangeLayout> {
    private final Provider<DateFormatter> managerProvider;

    @Override
    public final void injectMembers(TimeRangeLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any earlier formatter; this direct assignment needs the field to stay
        // non-private.
        instance.manager = managerProvider.get();
    }

    private TimeRangeLayoutMembersInjector(Provider<DateFormatter> managerProvider) {
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<TimeRangeLayout> create(Provider<DateFormatter> managerProvider) {
        return new TimeRangeLayoutMembersInjector(managerProvider);
    }
}
