/*
 * Builds the settings menu rows and routes taps. start assembles the item list and hands it to the
 * view, and selectItem maps the tapped id to the matching navigation call on the view.
 */
package com.valsatix.ui.settings.menu;

import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.ui.main.menu.model.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notification settings and, while someone is logged in, the logout item.
 */
public final class SettingsMenuPresenterImpl implements SettingsMenuPresenter {
    /**
     * The rows carry these ids and selectItem compares against them; they only need to differ from
     * each other.
     */
    static final long ITEM_NOTIFICATIONS = 1;
    static final long ITEM_LOGOUT = 2;

    private final SettingsMenuView view;
    private final AccountManager accountManager;
    private final ChildSelection childSelection;

    public SettingsMenuPresenterImpl(SettingsMenuView view, AccountManager accountManager,
            ChildSelection childSelection) {
        this.view = view;
        this.accountManager = accountManager;
        this.childSelection = childSelection;
    }

    @Override
    public final void start() {
        List<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(ITEM_NOTIFICATIONS, R.string.settings_menu_notifications,
                R.drawable.ic_settings_notifications));
        // A logged-out user gets only the notifications row.
        if (accountManager.isLoggedIn()) {
            items.add(new MenuItem2(ITEM_LOGOUT, R.string.settings_menu_logout, R.drawable.ic_settings_logout));
        }
        view.showItems(items);
    }

    @Override
    public final void selectItem(long id) {
        // Ids other than these two constants are ignored.
        if (id == ITEM_NOTIFICATIONS) {
            view.openNotificationSettings();
        } else if (id == ITEM_LOGOUT) {
            // The login screen logs the account out; the selected child goes with it.
            childSelection.reset();
            // reset has already run by this point, so the selection is cleared before the task is
            // replaced.
            view.openLogout();
        }
    }
}
