/*
 * Sets the formatter field of a TimeSummaryLayout from a FeedActions provider. create() wraps the
 * provider, and injectMembers rejects a null view before assigning a fetched value.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class TimeSummaryLayout_MembersInjector implements MembersInjector<TimeSummaryLayout> {
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(TimeSummaryLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Unlike in the feed layouts, the target field here is named formatter, so renaming it
        // means changing this line.
        instance.formatter = formatterProvider.get();
    }

    private TimeSummaryLayout_MembersInjector(Provider<FeedActions> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<TimeSummaryLayout> create(
        Provider<FeedActions> formatterProvider) {
        return new TimeSummaryLayout_MembersInjector(formatterProvider);
    }
}
