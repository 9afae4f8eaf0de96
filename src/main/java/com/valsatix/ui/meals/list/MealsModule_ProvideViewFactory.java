/*
 * Exposes the MealsView held by a MealsModule as a Factory.
 */
package com.valsatix.ui.meals.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealsModule_ProvideViewFactory implements Factory<MealsView> {
	private final MealsModule module;

	@Override
	public final MealsView get() {
		// Reads the field on every call; a module built with a null view fails here with a
		// NullPointerException.
		return Preconditions.checkNotNull (module.view
		                        , "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<MealsView> create(MealsModule module) {
		return new MealsModule_ProvideViewFactory(module);
	}

	private MealsModule_ProvideViewFactory(MealsModule module) {
		assert module != null;
		this.module = module;
	}
}
