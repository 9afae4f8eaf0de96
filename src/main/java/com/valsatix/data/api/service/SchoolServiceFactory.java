/*
 * A Dagger factory for SchoolService. create() holds a Provider of AuthenticatedApiService, and
 * every get() pulls a service from that provider and constructs a new SchoolService with it.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolServiceFactory implements Factory<SchoolService> {
    private final Provider<AuthenticatedApiService> provider;

    private SchoolServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Checked only with assertions on; otherwise a null provider fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SchoolService> create(Provider<AuthenticatedApiService> provider) {
        return new SchoolServiceFactory(provider);
    }

    @Override
    public final SchoolService get() {
        return new SchoolService(this.provider.get());
    }
}
