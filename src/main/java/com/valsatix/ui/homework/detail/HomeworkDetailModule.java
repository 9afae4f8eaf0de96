/*
 * Carries the screen's view into the graph. It builds the detail presenter from the view, the
 * homework service, the scheduler transformers, the error messages and a date formatter.
 */
package com.valsatix.ui.homework.detail;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class HomeworkDetailModule {

    final HomeworkDetailView view;

    public HomeworkDetailModule(HomeworkDetailView view) {
        this.view = view;
    }

    /**
     * Static, so it needs no module instance; each call returns a new HomeworkDetailPresenterImpl.
     */
    static HomeworkDetailPresenter providePresenter(HomeworkDetailView view,
                                                    HomeworkService apiService,
                                                    SchedulerTransformers schedulerProvider, ErrorMessages errorMapper, DateFormatter dateFormatter) {
        return new HomeworkDetailPresenterImpl(view, apiService, schedulerProvider, errorMapper, dateFormatter);
    }

}
