/*
 * Carries the screen's NotificationsView for injection and builds each presenter as a
 * NotificationsPresenter from that view plus the settings service, scheduler transformers, error
 * messages and child selection.
 */
package com.valsatix.ui.settings.notifications;

import com.valsatix.data.api.service.SettingsService;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class SettingsModule {

    final NotificationsView view;

    public SettingsModule(NotificationsView view) {
        this.view = view;
    }

    static SettingsPresenter providePresenter(NotificationsView view, SettingsService api, SchedulerTransformers sessionManager, ErrorMessages preferencesManager, ChildSelection childrenManager) {
        return new NotificationsPresenter(view, api, sessionManager, preferencesManager, childrenManager);
    }

}
