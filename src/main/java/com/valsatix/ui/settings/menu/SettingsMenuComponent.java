/*
 * Dagger component for the settings menu screen. It is built per activity from a
 * SettingsMenuModule, injects the activity, and supplies the injector factory that each menu row
 * uses.
 */
package com.valsatix.ui.settings.menu;

import com.valsatix.ui.settings.menu.list.layout.SettingsMenuItemComponent;

public interface SettingsMenuComponent extends di.base.component.BaseComponent {

    /**
     * Fills the activity's injected fields, including presenter.
     */
    void inject(SettingsMenuActivity activity);

    /**
     * Each menu row injects itself through a factory from here.
     */
    SettingsMenuItemComponent.InjectorFactory itemComponentBuilder();

    interface Builder {

        /**
         * The module must be set before build.
         */
        Builder module(SettingsMenuModule module);

        SettingsMenuComponent build();
    }
}
