/*
 * Dagger factory that hands out the view stored in the module. It throws a NullPointerException if
 * the module was built with a null view.
 */
package com.valsatix.ui.settings.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMenuModule_ProvideViewFactory implements Factory<SettingsMenuView> {
    private final SettingsMenuModule module;

    @Override
    public SettingsMenuView get() {
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SettingsMenuModule_ProvideViewFactory(SettingsMenuModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The only way to create the factory, since the constructor is private.
     */
    public static Factory<SettingsMenuView> create(SettingsMenuModule module) {
        return new SettingsMenuModule_ProvideViewFactory(module);
    }

}
