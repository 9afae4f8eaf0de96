/*
 * A Dagger factory that builds ApiHolder instances from a Provider of ApiService. The static
 * create() stores the provider, and each get() call asks that provider for a service and wraps it
 * in a new ApiHolder, so no holder is cached here.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHolderFactory implements Factory<ApiHolder> {
    private final Provider<ApiService> provider;

    private ApiHolderFactory(Provider<ApiService> provider) {
        // Skipped unless assertions are enabled; a null provider then fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ApiHolder> create(Provider<ApiService> provider) {
        return new ApiHolderFactory(provider);
    }

    @Override
    public final ApiHolder get() {
        return new ApiHolder(this.provider.get());
    }
}
