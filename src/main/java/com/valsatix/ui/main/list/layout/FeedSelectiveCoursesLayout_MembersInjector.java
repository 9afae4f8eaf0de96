/*
 * Gives a FeedSelectiveCoursesLayout its FeedActions. The provider passed to create() is kept, and
 * each injectMembers call checks the view for null before writing a fetched value into
 * feedActions.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedSelectiveCoursesLayout_MembersInjector implements MembersInjector<FeedSelectiveCoursesLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedSelectiveCoursesLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so this class must share the layout's package and
        // feedActions must stay non-private.
        instance.feedActions = formatterProvider.get();
    }

    private FeedSelectiveCoursesLayout_MembersInjector(
        Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedSelectiveCoursesLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new FeedSelectiveCoursesLayout_MembersInjector(formatterProvider);
    }
}
