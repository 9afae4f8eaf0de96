/*
 * A Dagger factory for CommunicationService. create() captures a Provider of
 * AuthenticatedApiService. Each get() draws one service from that provider and constructs a new
 * CommunicationService with it, so repeated calls yield distinct instances.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunicationServiceFactory implements Factory<CommunicationService> {
    private final Provider<AuthenticatedApiService> provider;

    private CommunicationServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Enforced only when assertions are on; a null provider otherwise fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CommunicationService> create(Provider<AuthenticatedApiService> provider) {
        return new CommunicationServiceFactory(provider);
    }

    @Override
    public final CommunicationService get() {
        return new CommunicationService(this.provider.get());
    }
}
