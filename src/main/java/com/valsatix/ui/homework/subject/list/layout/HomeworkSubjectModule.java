/*
 * Holds the item view for injection and creates the item presenter. The presenter is built from a
 * view and resources.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.content.res.Resources;

public class HomeworkSubjectModule {

    final HomeworkSubjectItemView view;

    public HomeworkSubjectModule(HomeworkSubjectItemView view) {
        this.view = view;
    }

    /**
     * Static, so each call builds a new HomeworkSubjectPresenterImpl.
     */
    static HomeworkSubjectPresenter providePresenter(HomeworkSubjectItemView view, Resources resources) {
        return new HomeworkSubjectPresenterImpl(view, resources);
    }

}
