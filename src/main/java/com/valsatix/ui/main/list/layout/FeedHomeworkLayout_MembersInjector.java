/*
 * Injects three fields of a FeedHomeworkLayout from three providers: FeedActions into feedActions,
 * Resources into resources and DateFormatter into homeworkManager. create() and the private
 * constructor take the providers in that same order, and each injectMembers call fetches one value
 * from each.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import android.content.res.Resources;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.main.FeedActions;
import javax.inject.Provider;

public final class FeedHomeworkLayout_MembersInjector implements MembersInjector<FeedHomeworkLayout> {
    private final Provider<FeedActions> formatterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<DateFormatter> dataManagerProvider;

    @Override
    public final void injectMembers(FeedHomeworkLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set one after another, so if an earlier provider throws, the later fields
        // stay unset.
        instance.feedActions = formatterProvider.get();
        instance.resources = resourcesProvider.get();
        instance.homeworkManager = dataManagerProvider.get();
    }

    private FeedHomeworkLayout_MembersInjector(
        Provider<FeedActions> formatterProvider,
        Provider<Resources> resourcesProvider,
        Provider<DateFormatter> dataManagerProvider) {
        // Each provider is checked only with assertions enabled. Since the three types differ,
        // swapped arguments to create() are rejected at compile time.
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FeedHomeworkLayout> create(
        Provider<FeedActions> formatterProvider,
        Provider<Resources> resourcesProvider,
        Provider<DateFormatter> dataManagerProvider) {
        return new FeedHomeworkLayout_MembersInjector(formatterProvider, resourcesProvider, dataManagerProvider);
    }
}
