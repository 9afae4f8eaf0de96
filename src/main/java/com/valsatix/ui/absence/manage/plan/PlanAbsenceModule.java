/*
 * Holds the PlanAbsenceActivity that the factories hand out as Activity and as PlanAbsenceView.
 * Its static methods build the plan presenter and expose it under the shared ManageAbsenceActions
 * type.
 */
package com.valsatix.ui.absence.manage.plan;

import android.content.res.Resources;

import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

public class PlanAbsenceModule {

    final PlanAbsenceActivity activity;

    public PlanAbsenceModule(PlanAbsenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a fresh PlanAbsencePresenterImpl on each call; PlanAbsencePresenterFactory calls it
     * once per get().
     */
    static PlanAbsencePresenter providePresenter(PlanAbsenceView view, FileUploadManager fileUploadManager,
                                                 SessionApiHolder apiService, SchedulerTransformers managers,
                                                 ErrorMessages preferencesManager, Resources resources) {
        return new PlanAbsencePresenterImpl(view, fileUploadManager, apiService, managers, preferencesManager, resources);
    }


    /**
     * Returns the presenter it is given unchanged, so one object serves under both presenter
     * types.
     */
    public static ManageAbsenceActions provideBasePresenter(PlanAbsencePresenter presenter) {
        return presenter;
    }

}
