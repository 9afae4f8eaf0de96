/*
 * Supplies CommendationsPresenter instances for Dagger. It fetches a view, service, error messages
 * and scheduler transformers from their providers and passes them to
 * CommendationsModule.providePresenter. Each get call fetches all four again, and because
 * providePresenter constructs a new object, it returns a new presenter every time.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.data.api.service.CommendationService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommendationsPresenterFactory implements Factory<CommendationsPresenter> {

    private final CommendationsModule module;
    private final Provider<ListView> view;
    private final Provider<CommendationService> apiService;
    private final Provider<ErrorMessages> repository;
    /**
     * Supplies the SchedulerTransformers argument, which is passed last to providePresenter.
     */
    private final Provider<SchedulerTransformers> preferences;

    private CommendationsPresenterFactory(CommendationsModule module, Provider<ListView> view,
                                          Provider<CommendationService> apiService,
                                          Provider<ErrorMessages> repository,
                                          Provider<SchedulerTransformers> preferences) {
        // The asserts take effect only with assertions enabled; without them, a null provider
        // shows up as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert apiService != null;
        this.apiService = apiService;
        assert repository != null;
        this.repository = repository;
        assert preferences != null;
        this.preferences = preferences;
    }

    /**
     * The constructor is private, so create is the only entry point.
     */
    public static Factory<CommendationsPresenter> create(CommendationsModule module,
                                                         Provider<ListView> view,
                                                         Provider<CommendationService> apiService,
                                                         Provider<ErrorMessages> repository,
                                                         Provider<SchedulerTransformers> preferences) {
        return new CommendationsPresenterFactory(module, view, apiService, repository, preferences);
    }

    @Override
    public final CommendationsPresenter get() {
        // checkNotNull throws NullPointerException with the given message if providePresenter ever
        // returns null.
        return Preconditions.checkNotNull(CommendationsModule.providePresenter(view.get(), apiService.get(), repository.get(), preferences.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
