/*
 * Plan-absence presenter that reuses the shared manage-absence logic. At start it fills the list
 * with createItems(false), and on submit it sends the entered reason with the given absence ids to
 * the plan endpoint.
 */
package com.valsatix.ui.absence.manage.plan;

import android.content.res.Resources;

import com.valsatix.data.api.model.request.absence.MessageRequest;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;
import com.valsatix.ui.absence.manage.base.ManageAbsenceView;
import com.valsatix.util.StringUtils;

import java.util.List;

public final class PlanAbsencePresenterImpl extends ManageAbsencePresenter implements PlanAbsencePresenter {

    public PlanAbsencePresenterImpl(ManageAbsenceView view, FileUploadManager fileUploadManager,
                                    SessionApiHolder apiService, SchedulerTransformers managers,
                                    ErrorMessages preferencesManager, Resources resources) {
        super(view, fileUploadManager, apiService, managers, preferencesManager, resources);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        view.setItems(createItems(false));
    }

    @Override
    public final rx.Completable uploadExcuse(SessionApiHolder apiService, String reason, List<Long> absenceIds) {
        // An empty reason throws at call time, before any Completable exists, so the caller gets
        // the exception directly rather than through an onError callback.
        if (StringUtils.isEmpty(reason)) {
            throw new IllegalArgumentException("excuse is empty");
        }

        // The Completable is returned unsubscribed; the caller decides when the request is
        // subscribed and on which schedulers.
        return apiService.api.planAbsence(new MessageRequest(reason, absenceIds));
    }
}
