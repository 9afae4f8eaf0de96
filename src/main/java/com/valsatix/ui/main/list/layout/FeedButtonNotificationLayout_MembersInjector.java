/*
 * Fills the feedActions field of a FeedButtonNotificationLayout. create() stores one FeedActions
 * provider, and injectMembers throws NullPointerException for a null view before asking that
 * provider for the value.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedButtonNotificationLayout_MembersInjector implements MembersInjector<FeedButtonNotificationLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedButtonNotificationLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs once per injected view; whether views share an instance depends on the
        // provider.
        instance.feedActions = formatterProvider.get();
    }

    private FeedButtonNotificationLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        // This null check only runs when JVM assertions are enabled.
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedButtonNotificationLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedButtonNotificationLayout_MembersInjector(formatterProvider);
    }
}
