/*
 * Holds the bindings for the past-evaluations page: the view given at construction, an
 * EvaluationPresenter that is the PastPresenter passed in, and a PastPresenterImpl built from ten
 * collaborators. The factories in this package read view directly and call the two static methods.
 */
package com.valsatix.ui.evaluations.pager.past;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.data.api.service.EvaluationService;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.evaluations.EvaluationsPresenter;
import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;
import com.valsatix.ui.evaluations.pager.base.EvaluationView;

public class PastEvaluationModule {

    /**
     * Package-visible and not final, so PastViewFactory reads it on each request; if it is null
     * there, PastViewFactory.get throws.
     */
    EvaluationView view;

    public PastEvaluationModule(EvaluationView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, so the EvaluationPresenter binding and the PastPresenter
     * binding refer to the same object.
     */
    static EvaluationPresenter providePresenter(PastPresenter impl) {
        return impl;
    }

    static PastPresenter createPresenterImpl(EvaluationView view, EvaluationService service, EvaluationsPresenter model, DateFormatter dataManager,
                                              ResponseCache eventManager, SchedulerTransformers settingsManager, Context context,
                                              DayChecker userManager, Resources resources, UtcOffsetProvider networkManager) {
        // Always constructs a new presenter and forwards each argument in the order received.
        return new PastPresenterImpl(view, service, model, dataManager, eventManager, settingsManager, context, userManager, resources, networkManager);
    }
}
