package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

/**
 * Creates SchoolTimeService instances. module must be non-null at construction, but a() builds the
 * service from the provider alone.
 */
public final class ApiServiceProvider implements a.a.c_2 {
    private final ServiceModule module;
    private final javax.a.a_2<AuthenticatedApiService> provider;

    private ApiServiceProvider(ServiceModule module, javax.a.a_2<AuthenticatedApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.c_2<SchoolTimeService> create(ServiceModule module, javax.a.a_2<AuthenticatedApiService> provider) {
        return new ApiServiceProvider(module, provider);
    }

    @Override
    public final Object a() {
        // A fresh SchoolTimeService wraps whatever provider.a() returns at this call.
        final SchoolTimeService result =
                new SchoolTimeService(provider.a());
        return (SchoolTimeService) a.a.f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
