/*
 * Builds a MealStatusLoader on demand from the API holder provider via
 * MealsModule.provideMealsRepository.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.ui.meals.list.repository.MealStatusLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealsModule_ProvideRepositoryFactory implements Factory<MealStatusLoader> {
	private final MealsModule module;
	private final Provider<AuthApiHolder> api;

	@Override
	public final MealStatusLoader get() {
		// Each get resolves api again and returns a fresh loader; a null result throws a
		// NullPointerException with this message.
		return Preconditions.checkNotNull (MealsModule.provideMealsRepository(api.get())
		                        , "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<MealStatusLoader> create(
			MealsModule module, Provider<AuthApiHolder> api) {
		return new MealsModule_ProvideRepositoryFactory(
				module, api);
	}

	private MealsModule_ProvideRepositoryFactory(
			MealsModule module, Provider<AuthApiHolder> api) {
		// Null checks apply only when Java assertions are enabled.
		assert module != null;
		this.module = module;
		assert api != null;
		this.api = api;
	}
}
