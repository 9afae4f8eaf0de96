/*
 * Sets the feedActions field of a FeedAbsenceLayout from a FeedActions provider. create() wraps
 * the provider, and each injectMembers call rejects a null view, then assigns a value fetched from
 * that provider.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedAbsenceLayout_MembersInjector implements MembersInjector<FeedAbsenceLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedAbsenceLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, and this direct write needs feedActions
        // to stay non-private in FeedAbsenceLayout.
        instance.feedActions = formatterProvider.get();
    }

    private FeedAbsenceLayout_MembersInjector(Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedAbsenceLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedAbsenceLayout_MembersInjector(formatterProvider);
    }
}
