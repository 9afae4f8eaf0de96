/*
 * A Dagger factory for SchoolApiHolder. The static create() stores a Provider of
 * AuthenticatedApiService. Every get() asks that provider for a service and returns a new
 * SchoolApiHolder containing it.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolApiHolderFactory implements Factory<SchoolApiHolder> {
    private final Provider<AuthenticatedApiService> provider;

    private SchoolApiHolderFactory(Provider<AuthenticatedApiService> provider) {
        // Active only with assertions enabled; a null provider otherwise fails when get() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SchoolApiHolder> create(Provider<AuthenticatedApiService> provider) {
        return new SchoolApiHolderFactory(provider);
    }

    @Override
    public final SchoolApiHolder get() {
        return new SchoolApiHolder(this.provider.get());
    }
}
