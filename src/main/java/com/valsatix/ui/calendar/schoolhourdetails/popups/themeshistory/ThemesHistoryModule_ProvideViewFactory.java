/*
 * Dagger factory that supplies the ThemesHistoryView held by a module. It returns the same stored
 * view on every get().
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemesHistoryModule_ProvideViewFactory implements Factory {
    private final ThemesHistoryModule module;

    private ThemesHistoryModule_ProvideViewFactory(ThemesHistoryModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ThemesHistoryView> create(ThemesHistoryModule module) {
        return new ThemesHistoryModule_ProvideViewFactory(module);
    }

    @Override
    public final Object get() {
        // Throws if the module was created with a null view.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
