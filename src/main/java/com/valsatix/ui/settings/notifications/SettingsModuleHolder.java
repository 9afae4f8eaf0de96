/*
 * Static slot; createPresenter() uses a non-null module here instead of building a new one.
 */
package com.valsatix.ui.settings.notifications;

public final class SettingsModuleHolder {

    static SettingsModule module;

}
