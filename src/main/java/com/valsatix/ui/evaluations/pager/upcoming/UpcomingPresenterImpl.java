/*
 * Presenter for upcoming evaluations that gets all loading and display behaviour from
 * BaseEvaluationPresenter and only fixes the sort direction.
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
import com.valsatix.ui.evaluations.pager.base.BaseEvaluationPresenter;
import com.valsatix.ui.evaluations.pager.base.EvaluationView;

public final class UpcomingPresenterImpl extends BaseEvaluationPresenter implements UpcomingPresenter {

    /**
     * Every collaborator is forwarded unchanged, in the same order, to the BaseEvaluationPresenter
     * constructor; the parameter names do not match their types, so match arguments by type when
     * editing.
     */
    public UpcomingPresenterImpl(EvaluationView view,
                                  EvaluationService repo,
                                  EvaluationsPresenter model,
                                  DateFormatter dataManager,
                                  ResponseCache eventManager,
                                  SchedulerTransformers settingsManager,
                                  Context context,
                                  DayChecker userManager,
                                  Resources resources,
                                  UtcOffsetProvider networkManager) {
        super(view, repo, model, dataManager, eventManager, settingsManager, context, userManager, resources, networkManager);
    }

    @Override
    public final boolean isDescending() {
        return true;
    }
}
