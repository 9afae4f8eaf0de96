/*
 * Injects a FeedEvaluationsLayout by assigning its feedActions field from the stored FeedActions
 * provider. Because the constructor is private, create() is the only way to build this injector.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedEvaluationsLayout_MembersInjector implements MembersInjector<FeedEvaluationsLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedEvaluationsLayout instance) {
        // A null view fails here with a clear message instead of inside the assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.feedActions = formatterProvider.get();
    }

    private FeedEvaluationsLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedEvaluationsLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedEvaluationsLayout_MembersInjector(formatterProvider);
    }
}
