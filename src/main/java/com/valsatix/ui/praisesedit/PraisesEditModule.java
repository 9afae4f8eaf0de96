/*
 * Supplies the screen's view and presenter. The view passed to the constructor is kept in a field
 * that the view factory returns, and the static providePresenter builds a PraisesEditPresenterImpl
 * from that view and four services.
 */
package com.valsatix.ui.praisesedit;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.data.api.service.FacultyService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class PraisesEditModule {

    final PraisesEditView view;

    PraisesEditModule(PraisesEditView view) {
        this.view = view;
    }

    static PraisesEditPresenter providePresenter(
            PraisesEditView view,
            LectureService apiService,
            ErrorMessages errorHelper,
            SchedulerTransformers schedulers,
            FacultyService dataRepository) {
        return new PraisesEditPresenterImpl(
                view,
                apiService,
                errorHelper,
                schedulers,
                dataRepository);
    }
}
