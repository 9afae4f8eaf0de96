package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class SettingsServiceFactory implements c_2<SettingsService> {
    private final a_2<AuthenticatedApiService> provider;

    private SettingsServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; a null provider otherwise fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<SettingsService> create(a_2<AuthenticatedApiService> provider) {
        return new SettingsServiceFactory(provider);
    }

    @Override
    public final SettingsService a() {
        // Each call yields a fresh SettingsService.
        return new SettingsService(this.provider.a());
    }
}
