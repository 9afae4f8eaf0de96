/*
 * Holds the screen's view so it can be provided to the graph, and creates the presenter from the
 * view, the loader, the error messages and the scheduler transformers.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoader;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class SelectiveCoursesModule {

    SelectiveCoursesView view;

    public SelectiveCoursesModule(SelectiveCoursesView view) {
        this.view = view;
    }


    /**
     * Static, so SelectiveCoursesPresenter_Factory calls it without the module instance. Each call
     * builds a new CoursesPresenterImpl.
     */
    static CoursesPresenter provideCourses(SelectiveCoursesView view, SelectiveCoursesLoader store, ErrorMessages cm, SchedulerTransformers om) {
        return new CoursesPresenterImpl(view, store, cm, om);
    }

}
