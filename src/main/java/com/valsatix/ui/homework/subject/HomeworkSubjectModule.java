/*
 * Holds the view that the screen's graph provides and builds the presenter from that view and four
 * services.
 */
package com.valsatix.ui.homework.subject;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class HomeworkSubjectModule {

    final HomeworkSubjectView view;

    public HomeworkSubjectModule(HomeworkSubjectView view) {
        this.view = view;
    }

    /**
     * Arguments are passed on in order, so manager becomes the presenter's scheduler transformers
     * and cache becomes its date formatter.
     */
    static HomeworkSubjectPresenter providePresenter(HomeworkSubjectView view, SchedulerTransformers manager, ErrorMessages preferences, HomeworkService service, DateFormatter cache) {
        return new HomeworkSubjectPresenterImpl(view, manager, preferences, service, cache);
    }
}
