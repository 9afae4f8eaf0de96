/*
 * Supplies the MealPickView stored in a PickMenuModule and rejects a null view.
 */
package com.valsatix.ui.meals.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickMenuModule_ProvideViewFactory implements Factory<MealPickView> {
    private final PickMenuModule module;

    private PickMenuModule_ProvideViewFactory(PickMenuModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MealPickView get() {
        // Reads the module field on every call, so it returns whatever view the module holds now.
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MealPickView> create(PickMenuModule module) {
        return new PickMenuModule_ProvideViewFactory(module);
    }
}
