/*
 * A Dagger factory for PushService. create() keeps a Provider of AuthenticatedApiService, and each
 * get() retrieves a service from it and wraps it in a new PushService, with no instance cached.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushServiceFactory implements Factory<PushService> {
    private final Provider<AuthenticatedApiService> provider;

    private PushServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Only checked with assertions on; a null provider otherwise breaks get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PushService> create(Provider<AuthenticatedApiService> provider) {
        return new PushServiceFactory(provider);
    }

    @Override
    public final PushService get() {
        return new PushService(this.provider.get());
    }
}
