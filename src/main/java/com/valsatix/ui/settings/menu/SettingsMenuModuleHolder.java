/*
 * Static slot that can override the settings menu module.
 */
package com.valsatix.ui.settings.menu;

public final class SettingsMenuModuleHolder {

    /**
     * When non-null, createPresenter uses this module instead of building one.
     */
    static SettingsMenuModule module;

}
