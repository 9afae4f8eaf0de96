/*
 * Dagger factory for the settings menu presenter. create captures the module and three providers.
 * get pulls the view, the account manager and the child selection, then passes them to the static
 * SettingsMenuModule.providePresenter.
 */
package com.valsatix.ui.settings.menu;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each call resolves every provider again and builds a new presenter.
 */
public final class SettingsMenuModule_ProvidePresenterFactory implements Factory<SettingsMenuPresenter> {
    private final SettingsMenuModule module;
    private final Provider<SettingsMenuView> viewProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<ChildSelection> childSelectionProvider;

    @Override
    public final SettingsMenuPresenter get() {
        // checkNotNull throws with this message if providePresenter returns null, so null never
        // reaches the activity.
        return Preconditions.checkNotNull(SettingsMenuModule.providePresenter(
                viewProvider.get(),
                accountManagerProvider.get(),
                childSelectionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private SettingsMenuModule_ProvidePresenterFactory(
            SettingsMenuModule module,
            Provider<SettingsMenuView> viewProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<ChildSelection> childSelectionProvider) {
        // The asserts run only when assertions are enabled; with them off, a null provider fails
        // later inside get.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert childSelectionProvider != null;
        this.childSelectionProvider = childSelectionProvider;
    }

    public static Factory<SettingsMenuPresenter> create(
            SettingsMenuModule module,
            Provider<SettingsMenuView> viewProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<ChildSelection> childSelectionProvider) {
        // create is the only way to build the factory, since the constructor is private.
        return new SettingsMenuModule_ProvidePresenterFactory(module, viewProvider, accountManagerProvider,
                childSelectionProvider);
    }

}
