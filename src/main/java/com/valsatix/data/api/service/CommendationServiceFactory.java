package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommendationServiceFactory implements Factory<CommendationService> {
    private final Provider<AuthenticatedApiService> provider;

    private CommendationServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Assertion only; without it enabled, a null provider fails with NullPointerException in
        // get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CommendationService> create(Provider<AuthenticatedApiService> provider) {
        return new CommendationServiceFactory(provider);
    }

    @Override
    public final CommendationService get() {
        // Every call of get() creates a new CommendationService.
        return new CommendationService(this.provider.get());
    }
}
