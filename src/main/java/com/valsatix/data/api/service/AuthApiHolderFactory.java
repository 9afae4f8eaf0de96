/*
 * A Dagger factory for AuthApiHolder. The static create() wraps a Provider of
 * AuthenticatedApiService, and every get() takes a value from that provider and returns a new
 * holder around it, with no caching in this class.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthApiHolderFactory implements Factory<AuthApiHolder> {
    private final Provider<AuthenticatedApiService> provider;

    private AuthApiHolderFactory(Provider<AuthenticatedApiService> provider) {
        // Active only with assertions on; otherwise a null provider fails when get() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AuthApiHolder> create(Provider<AuthenticatedApiService> provider) {
        return new AuthApiHolderFactory(provider);
    }

    @Override
    public final AuthApiHolder get() {
        return new AuthApiHolder(this.provider.get());
    }
}
