/*
 * Holds the MealsView for this screen and defines how its presenter and status loader are built
 * from shared services.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.meals.list.repository.MealStatusLoader;

public class MealsModule {
	final MealsView view;

	public MealsModule(MealsView view) {
		this.view = view;
	}

	/**
	 * Static, so the module instance is not consulted; the view arrives as a parameter, and every
	 * dependency is passed straight into a new MealsListPresenter.
	 */
	static MealsPresenter provideMealsPresenter(MealsView view, AuthApiHolder api, SchedulerTransformers schedulerTransformers,
	                                            ErrorMessages errorMessages, ResponseCache responseCache, DateFormatter dateFormatter,
	                                            MealStatusLoader mealStatusLoader, UtcOffsetProvider utcOffsetProvider) {
		return new MealsListPresenter(view, api, schedulerTransformers, errorMessages, responseCache, dateFormatter, mealStatusLoader, utcOffsetProvider);
	}

	/**
	 * Each call wraps the given API holder in a new MealStatusLoader.
	 */
	static MealStatusLoader provideMealsRepository(AuthApiHolder api) {
		return new MealStatusLoader(api);
	}
}
