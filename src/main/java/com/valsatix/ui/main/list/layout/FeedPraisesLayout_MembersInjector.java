/*
 * Sets a FeedPraisesLayout's feedActions from a FeedActions provider. create() builds the injector
 * around the provider, and injectMembers throws for a null view and otherwise assigns one fetched
 * value.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedPraisesLayout_MembersInjector implements MembersInjector<FeedPraisesLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedPraisesLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // There is one get() per injected view; reuse across views depends on how the provider is
        // scoped.
        instance.feedActions = formatterProvider.get();
    }

    private FeedPraisesLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedPraisesLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedPraisesLayout_MembersInjector(formatterProvider);
    }
}
