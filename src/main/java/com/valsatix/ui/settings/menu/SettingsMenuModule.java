/*
 * Supplies the settings menu graph. It keeps the view it was given and builds a
 * SettingsMenuPresenterImpl from that view, the account manager and the child selection.
 */
package com.valsatix.ui.settings.menu;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;

public class SettingsMenuModule {

    /**
     * The view given at construction, usually the activity itself.
     */
    final SettingsMenuView view;

    public SettingsMenuModule(SettingsMenuView view) {
        this.view = view;
    }

    static SettingsMenuPresenter providePresenter(SettingsMenuView view, AccountManager accountManager,
            ChildSelection childSelection) {
        return new SettingsMenuPresenterImpl(view, accountManager, childSelection);
    }
}
