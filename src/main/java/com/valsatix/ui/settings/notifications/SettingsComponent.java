package com.valsatix.ui.settings.notifications;

public interface SettingsComponent extends d.a.a.a_2 {

    /**
     * Fills the activity's injected fields, including presenter.
     */
    void inject(SettingsActivity target);

    public interface SettingsComponentBuilder {

        SettingsComponent build();

        /**
         * The module must be set before build.
         */
        SettingsComponentBuilder setModule(SettingsModule module);

    }

}
