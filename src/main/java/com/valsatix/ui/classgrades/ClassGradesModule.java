/*
 * Supplies the view and presenter to the class grades component: the view comes from the
 * constructor, and the presenter is assembled from it and four services.
 */
package com.valsatix.ui.classgrades;

import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class ClassGradesModule {

    /**
     * Read by ClassGradesModule_ProvideViewFactory, which throws if it is null.
     */
    final ClassGradesView view;

    public ClassGradesModule(ClassGradesView view) {
        this.view = view;
    }

    /**
     * Static and stateless: each call builds a new ClassGradesPresenterImpl from its arguments.
     */
    static ClassGradesPresenter providePresenter(ClassGradesView view, GradesService gradesService, DateFormatter fullDateFormatter, ErrorMessages simpleCallbackManager, SchedulerTransformers schedulerManager) {
        return new ClassGradesPresenterImpl(view, gradesService, fullDateFormatter, simpleCallbackManager, schedulerManager);
    }
}
