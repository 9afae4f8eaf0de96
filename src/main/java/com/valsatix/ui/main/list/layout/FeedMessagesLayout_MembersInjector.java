/*
 * Sets a FeedMessagesLayout's feedActions field from a stored FeedActions provider. create() wraps
 * the provider, and injectMembers refuses a null view before fetching the value.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedMessagesLayout_MembersInjector implements MembersInjector<FeedMessagesLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedMessagesLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is consulted anew for each view that is injected.
        instance.feedActions = formatterProvider.get();
    }

    private FeedMessagesLayout_MembersInjector(Provider<FeedActions> formatterProvider) {
        // This is checked only when JVM assertions are on.
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedMessagesLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedMessagesLayout_MembersInjector(formatterProvider);
    }
}
