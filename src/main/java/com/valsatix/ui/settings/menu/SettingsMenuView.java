/*
 * Contract that the settings presenter uses to show the rows and to leave for notification
 * settings or the logout flow.
 */
package com.valsatix.ui.settings.menu;

import com.valsatix.ui.main.menu.model.MenuItem2;

import java.util.List;

/**
 * The settings menu screen as its presenter drives it.
 */
public interface SettingsMenuView {

    /**
     * Replaces the rows shown with these items.
     */
    void showItems(List<MenuItem2> items);

    void openNotificationSettings();

    void openLogout();
}
