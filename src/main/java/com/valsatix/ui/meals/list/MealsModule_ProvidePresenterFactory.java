/*
 * Builds a MealsPresenter on demand by resolving each of its eight dependency providers and
 * handing the results to MealsModule.provideMealsPresenter.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.meals.list.repository.MealStatusLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealsModule_ProvidePresenterFactory implements Factory<MealsPresenter> {
	private final MealsModule module;
	private final Provider<MealsView> view;
	private final Provider<AuthApiHolder> api;
	private final Provider<SchedulerTransformers> schedulers;
	private final Provider<ErrorMessages> errorMessages;
	private final Provider<ResponseCache> responseCache;
	private final Provider<DateFormatter> dateFormatter;
	/**
	 * The loader has its own provider, separate from api, so the presenter gets both objects
	 * independently.
	 */
	private final Provider<MealStatusLoader> mealStatusLoader;
	private final Provider<UtcOffsetProvider> utcOffsetProvider;

	/**
	 * Every call resolves all eight providers in argument order and builds a new
	 * MealsListPresenter, so nothing is cached here; whether the dependencies are shared depends
	 * on those providers.
	 */
	@Override
	public final MealsPresenter get() {
		// checkNotNull throws a NullPointerException carrying this message if the provider method
		// returns null.
		return Preconditions.checkNotNull (MealsModule.provideMealsPresenter(view.get()
				, api.get(), schedulers.get(), errorMessages.get(), responseCache.get(), dateFormatter.get(), mealStatusLoader.get(), utcOffsetProvider.get())
		                        , "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The only way to construct the factory; the arguments pass through unchanged to the private
	 * constructor.
	 */
	public static Factory<MealsPresenter> create(
			MealsModule module,
			Provider<MealsView> view,
			Provider<AuthApiHolder> api,
			Provider<SchedulerTransformers> schedulers,
			Provider<ErrorMessages> errorMessages,
			Provider<ResponseCache> responseCache,
			Provider<DateFormatter> dateFormatter,
			Provider<MealStatusLoader> mealStatusLoader,
			Provider<UtcOffsetProvider> utcOffsetProvider) {
		return new MealsModule_ProvidePresenterFactory(
				module,
				view,
				api,
				schedulers,
				errorMessages,
				responseCache,
				dateFormatter,
				mealStatusLoader,
				utcOffsetProvider);
	}

	private MealsModule_ProvidePresenterFactory(
			MealsModule module,
			Provider<MealsView> view,
			Provider<AuthApiHolder> api,
			Provider<SchedulerTransformers> schedulers,
			Provider<ErrorMessages> errorMessages,
			Provider<ResponseCache> responseCache,
			Provider<DateFormatter> dateFormatter,
			Provider<MealStatusLoader> mealStatusLoader,
			Provider<UtcOffsetProvider> utcOffsetProvider) {
		// These checks run only with Java assertions enabled; without them, null arguments are
		// stored as given.
		assert module != null;
		this.module = module;
		assert view != null;
		this.view = view;
		assert api != null;
		this.api = api;
		assert schedulers != null;
		this.schedulers = schedulers;
		assert errorMessages != null;
		this.errorMessages = errorMessages;
		assert responseCache != null;
		this.responseCache = responseCache;
		assert dateFormatter != null;
		this.dateFormatter = dateFormatter;
		assert mealStatusLoader != null;
		this.mealStatusLoader = mealStatusLoader;
		assert utcOffsetProvider != null;
		this.utcOffsetProvider = utcOffsetProvider;
	}
}
