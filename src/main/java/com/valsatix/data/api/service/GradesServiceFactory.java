/*
 * A Dagger factory for GradesService. The provider passed to create() supplies an
 * AuthenticatedApiService on each get(), and that call wraps it in a new GradesService, so the
 * factory holds no service instance of its own.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GradesServiceFactory implements Factory<GradesService> {
    private final Provider<AuthenticatedApiService> provider;

    private GradesServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GradesService> create(Provider<AuthenticatedApiService> provider) {
        return new GradesServiceFactory(provider);
    }

    @Override
    public final GradesService get() {
        return new GradesService(this.provider.get());
    }
}
