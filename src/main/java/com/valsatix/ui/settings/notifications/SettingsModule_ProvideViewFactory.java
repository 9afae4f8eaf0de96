/*
 * Supplies the NotificationsView stored in a SettingsModule; get() throws NullPointerException
 * with its message when module.view is null.
 */
package com.valsatix.ui.settings.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<NotificationsView> {
    /**
     * module.view is final, so every get() returns the same view.
     */
    private final SettingsModule module;

    @Override
    public NotificationsView get() {
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SettingsModule_ProvideViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<NotificationsView> create(SettingsModule module) {
        return new SettingsModule_ProvideViewFactory(module);
    }

}
