/*
 * Carries the AbsencesView passed in by AbsencesActivity, which AbsencesViewFactory returns. Its
 * static method builds a new AbsencesPresenterImpl from the view, list loader, error message
 * mapper and schedulers.
 */
package com.valsatix.ui.absences;

import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absences.loader.AbsenceListLoader;

public class AbsencesModule {

    AbsencesView view;

    public AbsencesModule(AbsencesView view) {
        this.view = view;
    }

    static AbsencesPresenter provideAbsencesPresenter(AbsencesView view, AbsenceListLoader repository,
                                                      ErrorMessages errorMessageMapper, SchedulerTransformers managers) {
        return new AbsencesPresenterImpl(view, repository, errorMessageMapper, managers);
    }

}
