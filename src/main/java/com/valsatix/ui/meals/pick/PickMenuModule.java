/*
 * Holds the MealPickView for the pick-menu component and builds its presenter from the view and
 * shared services.
 */
package com.valsatix.ui.meals.pick;

import android.content.res.Resources;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class PickMenuModule {
    /**
     * Package-private so that the view factory can read it directly.
     */
    final MealPickView view;

    public PickMenuModule(final MealPickView view) {
        this.view = view;
    }

    /**
     * Static, so it can be called without a module instance. It always returns a MealPickPresenter
     * wired to the given view, API holder, scheduler transformers, error messages and resources.
     */
    static PickMenuPresenter providePresenter(MealPickView view, AuthApiHolder api,
                                              SchedulerTransformers schedulerManager,
                                              ErrorMessages errorMessages,
                                              Resources resources) {
        return new MealPickPresenter(view, api, schedulerManager, errorMessages, resources);
    }
}
