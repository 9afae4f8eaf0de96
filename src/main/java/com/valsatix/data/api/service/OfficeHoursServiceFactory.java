/*
 * A Dagger factory for OfficeHoursService. The create() method captures a Provider of
 * AuthenticatedApiService. On each get(), the factory draws a service from that provider and
 * returns a new OfficeHoursService holding it.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfficeHoursServiceFactory implements Factory<OfficeHoursService> {
    private final Provider<AuthenticatedApiService> provider;

    private OfficeHoursServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Enforced only under enabled assertions; a null provider otherwise fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<OfficeHoursService> create(Provider<AuthenticatedApiService> provider) {
        return new OfficeHoursServiceFactory(provider);
    }

    @Override
    public final OfficeHoursService get() {
        return new OfficeHoursService(this.provider.get());
    }
}
