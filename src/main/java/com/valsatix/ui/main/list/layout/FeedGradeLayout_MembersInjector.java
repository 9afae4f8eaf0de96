/*
 * Supplies a FeedGradeLayout with its FeedActions: injectMembers checks that the view is non-null,
 * then writes a provider value into its feedActions field.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedGradeLayout_MembersInjector implements MembersInjector<FeedGradeLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedGradeLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so feedActions must stay non-private and non-final in
        // FeedGradeLayout.
        instance.feedActions = formatterProvider.get();
    }

    private FeedGradeLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedGradeLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedGradeLayout_MembersInjector(formatterProvider);
    }
}
