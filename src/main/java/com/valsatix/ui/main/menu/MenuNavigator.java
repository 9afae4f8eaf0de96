/*
 * Navigation callback for opening the settings screen.
 */
package com.valsatix.ui.main.menu;

public interface MenuNavigator {
    void openSettings();
}
