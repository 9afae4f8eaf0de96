/*
 * Fills MealItemLayout's presenter field from a provider, so each injected layout gets whatever
 * presenter the provider returns at that moment.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealItemLayout_MembersInjector implements MembersInjector {
    private final Provider<MealItemPresenter> presenterProvider;

    public static MembersInjector<MealItemLayout> create(Provider<MealItemPresenter> presenterProvider) {
        return new MealItemLayout_MembersInjector(presenterProvider);
    }

    private MealItemLayout_MembersInjector(Provider<MealItemPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        MealItemLayout instance2 = (MealItemLayout) instance;
        // Casting null succeeds, so this check catches a null instance; an object of another type
        // fails at the cast with ClassCastException.
        if (instance2 == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance2.presenter = presenterProvider.get();
    }
}
