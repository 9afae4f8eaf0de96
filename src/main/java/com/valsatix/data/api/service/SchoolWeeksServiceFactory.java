/*
 * A Dagger factory for SchoolWeeksService that depends on a Provider of CachedAuthApiService.
 * create() stores the provider, and each get() builds a new SchoolWeeksService from the provider's
 * value through the package-private constructor.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.CachedAuthApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolWeeksServiceFactory implements Factory<SchoolWeeksService> {
    private final Provider<CachedAuthApiService> provider;

    private SchoolWeeksServiceFactory(Provider<CachedAuthApiService> provider) {
        // Checked only when assertions are on; otherwise a null provider fails when get() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SchoolWeeksService> create(Provider<CachedAuthApiService> provider) {
        return new SchoolWeeksServiceFactory(provider);
    }

    @Override
    public final SchoolWeeksService get() {
        return new SchoolWeeksService(this.provider.get());
    }
}
