/*
 * Holds the bindings for the upcoming-evaluations page: the view given at construction, an
 * EvaluationPresenter that is the UpcomingPresenter passed in, and an UpcomingPresenterImpl built
 * from ten collaborators. The factories in this package read view directly and call the two static
 * methods.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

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

public class UpcomingEvaluationModule {

    /**
     * Final and package-visible: it is fixed at construction, and UpcomingViewFactory reads it
     * directly and throws if it is null.
     */
    final EvaluationView view;

    public UpcomingEvaluationModule(EvaluationView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, so the EvaluationPresenter binding and the UpcomingPresenter
     * binding refer to the same object.
     */
    static EvaluationPresenter providePresenter(UpcomingPresenter impl) {
        return impl;
    }

    static UpcomingPresenter createPresenterImpl(EvaluationView view, EvaluationService service, EvaluationsPresenter model, DateFormatter dataManager,
                                              ResponseCache eventManager, SchedulerTransformers settingsManager, Context context,
                                              DayChecker userManager, Resources resources, UtcOffsetProvider networkManager) {
        // Always constructs a new presenter and forwards each argument in the order received.
        return new UpcomingPresenterImpl(view, service, model, dataManager, eventManager, settingsManager, context, userManager, resources, networkManager);
    }
}
