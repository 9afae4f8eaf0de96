/*
 * A Dagger factory producing ClientHolder. It stores a Provider of AuthenticatedApiService given
 * to create(), and each get() call asks the provider for a service and returns a freshly built
 * ClientHolder wrapping it.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientHolderFactory implements Factory<ClientHolder> {
    private final Provider<AuthenticatedApiService> provider;

    private ClientHolderFactory(Provider<AuthenticatedApiService> provider) {
        // Assertion only; a null provider otherwise fails with NullPointerException inside get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ClientHolder> create(Provider<AuthenticatedApiService> provider) {
        return new ClientHolderFactory(provider);
    }

    @Override
    public final ClientHolder get() {
        return new ClientHolder(this.provider.get());
    }
}
