/*
 * Reads notification settings and sends notification preferences through AuthenticatedApiService.
 * Reads are typed as NotificationSettings and writes as NotificationPreferences, so the two
 * directions use different models.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.notification.NotificationPreferences;
import com.valsatix.data.api.model.response.notifications.NotificationSettings;

import rx.Completable;
import rx.Single;

public final class SettingsService {
    private final AuthenticatedApiService api;

    public SettingsService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<NotificationSettings> getSettings() {
        // The API's Single is returned as it is, with no mapping.
        return api.getSettings();
    }

    /**
     * Preferences are sent unchanged; the call returns Completable rather than a Single of settings.
     */
    public final Completable sendSettings(NotificationPreferences preferences) {
        return api.sendSettings(preferences);
    }
}
