/*
 * Dagger members injector that sets MenuLayout.presenter from a provider, which it calls on every
 * injection.
 */
package com.valsatix.ui.main.menu;

import javax.inject.Provider;

public final class MenuLayout_MembersInjector implements dagger.MembersInjector {
    private final Provider<MenuPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object arg) {
        // A null target fails with an explicit message rather than a bare cast error.
        if (arg == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((MenuLayout) arg).presenter = presenterProvider.get();
        }
    }

    private MenuLayout_MembersInjector(Provider<MenuPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MenuLayout> create(Provider<MenuPresenter> presenterProvider) {
        return new MenuLayout_MembersInjector(presenterProvider);
    }
}
