package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.notification.NotificationPreferences;
import com.valsatix.data.api.model.response.notifications.NotificationSettings;

import rx.b_2;
import rx.j;

public final class SettingsService {
    private final AuthenticatedApiService api;

    public SettingsService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final j<NotificationSettings> getSettings() {
        return api.getSettings();
    }

    /**
     * Preferences are sent unchanged; the call returns b_2 rather than a j of settings.
     */
    public final b_2 sendSettings(NotificationPreferences preferences) {
        return api.sendSettings(preferences);
    }
}
