/*
 * Holds the ListView for the commendations screen and builds its presenter.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.data.api.service.CommendationService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class CommendationsModule {

    ListView view;

    public CommendationsModule(ListView view) {
        this.view = view;
    }

    static CommendationsPresenter providePresenter(ListView view,
            CommendationService apiService,
            ErrorMessages repository,
            SchedulerTransformers schedulerTransformers) {
        // Each call builds a new PraisesListPresenterImpl from the given view, service, error
        // messages and scheduler transformers.
        return new PraisesListPresenterImpl(view, apiService, repository, schedulerTransformers);
    }
}
