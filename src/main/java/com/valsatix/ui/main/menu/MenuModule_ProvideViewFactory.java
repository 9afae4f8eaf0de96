/*
 * Dagger factory that supplies the MenuView stored in a MenuModule.
 */
package com.valsatix.ui.main.menu;

public final class MenuModule_ProvideViewFactory implements dagger.internal.Factory {
    private final MenuModule module;

    @Override
    public final Object get() {
        // Returns the same view object on every call; a null view throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(this.module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private MenuModule_ProvideViewFactory(MenuModule menuModule) {
        assert menuModule != null;
        this.module = menuModule;
    }

    public static dagger.internal.Factory<MenuView> create(MenuModule menuModule) {
        return new MenuModule_ProvideViewFactory(menuModule);
    }
}
