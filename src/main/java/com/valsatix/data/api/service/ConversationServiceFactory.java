/*
 * A Dagger factory for ConversationService. The static create() holds on to a Provider of
 * AuthenticatedApiService. Every get() requests a service from that provider and hands it to a new
 * ConversationService; the factory keeps no reference to the services it builds.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationServiceFactory implements Factory<ConversationService> {
    private final Provider<AuthenticatedApiService> provider;

    private ConversationServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; a null provider otherwise surfaces as a
        // NullPointerException in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ConversationService> create(
            Provider<AuthenticatedApiService> provider) {
        return new ConversationServiceFactory(provider);
    }

    @Override
    public final ConversationService get() {
        return new ConversationService(this.provider.get());
    }
}
