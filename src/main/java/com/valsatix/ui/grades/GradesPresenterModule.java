/*
 * Dagger module for the grades screen: it carries the view given at construction and builds a
 * GradesPresenterImpl from that view plus the service, error message and scheduler dependencies.
 */
package com.valsatix.ui.grades;

import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

/**
 * Grades presenter module.
 */
public class GradesPresenterModule {

    final GradesView view;

    public GradesPresenterModule(GradesView view) {
        this.view = view;
    }

    static GradesPresenter providePresenter(GradesView view, GradesService api, ErrorMessages gradeManager, SchedulerTransformers apiSchedulerManager) {
        return new GradesPresenterImpl(view, api, gradeManager, apiSchedulerManager);
    }
}
