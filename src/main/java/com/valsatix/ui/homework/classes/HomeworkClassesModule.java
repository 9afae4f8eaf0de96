/*
 * Holds the view for the screen and creates its presenter. The generated factories read view and
 * call providePresenter when the component supplies these objects.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class HomeworkClassesModule {
    final HomeworkClassesView view;

    public HomeworkClassesModule(HomeworkClassesView view) {
        this.view = view;
    }

    /**
     * Every call makes a new HomeworkClassesPresenterImpl from the four supplied dependencies.
     */
    static HomeworkClassesPresenter providePresenter(HomeworkClassesView view, SchedulerTransformers schedulerTransformers, ErrorMessages errorMessages, HomeworkService service) {
        return (new HomeworkClassesPresenterImpl(view, schedulerTransformers, errorMessages, service));
    }
}
