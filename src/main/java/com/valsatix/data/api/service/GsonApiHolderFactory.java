/*
 * A Dagger factory for GsonApiHolder that keeps two providers, one for AuthenticatedApiService and
 * one for Gson. Each get() draws one value from each provider, the API first, and passes both to a
 * new holder.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonApiHolderFactory implements Factory<GsonApiHolder> {
    private final Provider<AuthenticatedApiService> apiProvider;
    private final Provider<Gson> gsonProvider;

    private GsonApiHolderFactory(Provider<AuthenticatedApiService> apiProvider, Provider<Gson> gsonProvider) {
        // Both assertions run only when assertions are enabled. With them off, a null provider is
        // stored and fails later inside get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static Factory<GsonApiHolder> create(Provider<AuthenticatedApiService> apiProvider, Provider<Gson> gsonProvider) {
        return new GsonApiHolderFactory(apiProvider, gsonProvider);
    }

    @Override
    public final GsonApiHolder get() {
        return new GsonApiHolder(this.apiProvider.get(), this.gsonProvider.get());
    }
}
