package com.valsatix.data.api.service;

import retrofit2.CallAdapter;

/**
 * Passes on the CallAdapter.Factory from the provider rather than creating one, so whether an
 * instance is shared is up to that provider.
 */
public final class CallAdapterFactoryProvider implements a.a.c_2 {
    private final ServiceModule module;
    private final javax.a.a_2<CallAdapter.Factory> provider;

    private CallAdapterFactoryProvider(ServiceModule module, javax.a.a_2<CallAdapter.Factory> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.c_2<CallAdapter.Factory> create(ServiceModule module, javax.a.a_2<CallAdapter.Factory> provider) {
        return new CallAdapterFactoryProvider(module, provider);
    }

    @Override
    public final Object a() {
        final CallAdapter.Factory result =
                provider.a();
        return (CallAdapter.Factory) a.a.f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
