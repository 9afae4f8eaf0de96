/*
 * A Dagger factory for LoginService, built on a Provider of ApiService instead of
 * AuthenticatedApiService. create() stores the provider, and each get() builds a new LoginService
 * from the provider's current value.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginServiceFactory implements Factory<LoginService> {
    private final Provider<ApiService> provider;

    private LoginServiceFactory(Provider<ApiService> provider) {
        // Enforced only under enabled assertions; a null provider otherwise fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<LoginService> create(Provider<ApiService> provider) {
        return new LoginServiceFactory(provider);
    }

    @Override
    public final LoginService get() {
        return new LoginService(this.provider.get());
    }
}
