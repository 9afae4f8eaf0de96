/*
 * A Dagger factory for EvaluationService. create() stores a Provider of AuthenticatedApiService,
 * and each get() obtains a service from it and returns a new EvaluationService built on that
 * value, without caching anything.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvaluationServiceFactory implements Factory<EvaluationService> {
    private final Provider<AuthenticatedApiService> provider;

    private EvaluationServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Checked only under enabled assertions; a null provider otherwise fails when get() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<EvaluationService> create(Provider<AuthenticatedApiService> provider) {
        return new EvaluationServiceFactory(provider);
    }

    @Override
    public final EvaluationService get() {
        return new EvaluationService(this.provider.get());
    }
}
