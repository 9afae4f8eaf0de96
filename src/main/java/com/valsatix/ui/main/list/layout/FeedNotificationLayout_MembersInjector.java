/*
 * Injects a FeedNotificationLayout with a FeedActions value. create() keeps the provider, and
 * every injectMembers call checks the view for null and assigns the provider's value to
 * feedActions.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedNotificationLayout_MembersInjector implements MembersInjector<FeedNotificationLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedNotificationLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written directly, so FeedNotificationLayout must keep feedActions
        // non-private and non-final.
        instance.feedActions = formatterProvider.get();
    }

    private FeedNotificationLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedNotificationLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedNotificationLayout_MembersInjector(formatterProvider);
    }
}
