/*
 * Dagger factory that builds a fresh MealItemPresenter on each get. It pulls the view and the
 * MealsPresenter listener from their providers and passes them to MealItemModule.providePresenter.
 * Each row therefore gets its own presenter, sharing whatever listener instance the provider
 * supplies.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import com.valsatix.ui.meals.list.MealsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealItemModule_ProvidePresenterFactory implements Factory {
    private final MealItemModule module;
    private final Provider<MealItemView> viewProvider;
    private final Provider<MealsPresenter> listenerProvider;

    public static Factory<MealItemPresenter> create(MealItemModule module, Provider<MealItemView> viewProvider, Provider<MealsPresenter> listenerProvider) {
        return new MealItemModule_ProvidePresenterFactory(module, viewProvider, listenerProvider);
    }

    private MealItemModule_ProvidePresenterFactory(MealItemModule module, Provider<MealItemView> viewProvider, Provider<MealsPresenter> listenerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, at get.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // A null from providePresenter would throw NullPointerException with this message instead
        // of returning it.
        return Preconditions.checkNotNull(MealItemModule.providePresenter(viewProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
