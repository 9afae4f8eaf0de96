package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

/**
 * Creates SchoolTimeService instances. module must be non-null at construction, but get() builds the
 * service from the provider alone.
 */
public final class ApiServiceProvider implements dagger.internal.Factory {
    private final ServiceModule module;
    private final javax.inject.Provider<AuthenticatedApiService> provider;

    private ApiServiceProvider(ServiceModule module, javax.inject.Provider<AuthenticatedApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<SchoolTimeService> create(ServiceModule module, javax.inject.Provider<AuthenticatedApiService> provider) {
        return new ApiServiceProvider(module, provider);
    }

    @Override
    public final Object get() {
        // A fresh SchoolTimeService wraps whatever provider.get() returns at this call.
        final SchoolTimeService result =
                new SchoolTimeService(provider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
