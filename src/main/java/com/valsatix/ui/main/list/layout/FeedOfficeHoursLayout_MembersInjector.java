/*
 * Fills the feedActions field of a FeedOfficeHoursLayout. create() is the only public entry and
 * stores one FeedActions provider, which each injectMembers call reads after rejecting a null
 * view.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedOfficeHoursLayout_MembersInjector implements MembersInjector<FeedOfficeHoursLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedOfficeHoursLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.feedActions = formatterProvider.get();
    }

    private FeedOfficeHoursLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        // This is enforced only when assertions are enabled; otherwise a null provider fails on
        // the first injection instead.
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedOfficeHoursLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedOfficeHoursLayout_MembersInjector(formatterProvider);
    }
}
