/*
 * Dagger factory that hands out the MealItemView stored in its MealItemModule, the same instance
 * on every get.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealItemModule_ProvideViewFactory implements Factory {
    private final MealItemModule module;

    public static Factory<MealItemView> create(MealItemModule module) {
        return new MealItemModule_ProvideViewFactory(module);
    }

    private MealItemModule_ProvideViewFactory(MealItemModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(this.module.view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
