/*
 * Component for the settings screen: a SettingsModule is set on the builder before build(), then
 * inject() fills a SettingsActivity.
 */
package com.valsatix.ui.settings.notifications;

public interface SettingsComponent extends di.base.component.BaseComponent {

    void inject(SettingsActivity target);

    public interface SettingsComponentBuilder {

        SettingsComponent build();

        SettingsComponentBuilder setModule(SettingsModule module);

    }

}
