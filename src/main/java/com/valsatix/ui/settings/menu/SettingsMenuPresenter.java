/*
 * Contract that the settings menu activity calls to list its items and to react to taps.
 */
package com.valsatix.ui.settings.menu;

/**
 * Callbacks from the settings menu activity. start is called once from onCreate.
 */
public interface SettingsMenuPresenter {

    void start();

    /**
     * Takes the id of the tapped item, as given to the view in showItems.
     */
    void selectItem(long id);
}
