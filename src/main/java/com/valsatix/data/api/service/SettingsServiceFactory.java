/*
 * A Dagger factory for SettingsService. The static create() stores a Provider of
 * AuthenticatedApiService, and each get() obtains a service from it and returns a newly built
 * SettingsService.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory<SettingsService> {
    private final Provider<AuthenticatedApiService> provider;

    private SettingsServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; a null provider otherwise fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SettingsService> create(Provider<AuthenticatedApiService> provider) {
        return new SettingsServiceFactory(provider);
    }

    @Override
    public final SettingsService get() {
        return new SettingsService(this.provider.get());
    }
}
