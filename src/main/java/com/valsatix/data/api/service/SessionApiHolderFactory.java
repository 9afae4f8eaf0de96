/*
 * A Dagger factory for SessionApiHolder. create() retains a Provider of AuthenticatedApiService,
 * and every get() requests a service from it and returns a new SessionApiHolder wrapping that
 * service.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionApiHolderFactory implements Factory<SessionApiHolder> {
    private final Provider<AuthenticatedApiService> provider;

    private SessionApiHolderFactory(Provider<AuthenticatedApiService> provider) {
        // Assertion only; with assertions off, a null provider fails inside get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SessionApiHolder> create(Provider<AuthenticatedApiService> provider) {
        return new SessionApiHolderFactory(provider);
    }

    @Override
    public final SessionApiHolder get() {
        return new SessionApiHolder(this.provider.get());
    }
}
