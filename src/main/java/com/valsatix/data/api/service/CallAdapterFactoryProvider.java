/*
 * Supplies a CallAdapter.Factory by passing through the value from the injected provider. The
 * constructor is private, so create() is the only way to build this factory, and both arguments
 * are asserted non-null there.
 */
package com.valsatix.data.api.service;

import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements dagger.internal.Factory {
    private final ServiceModule module;
    private final javax.inject.Provider<CallAdapter.Factory> provider;

    private CallAdapterFactoryProvider(ServiceModule module, javax.inject.Provider<CallAdapter.Factory> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<CallAdapter.Factory> create(ServiceModule module, javax.inject.Provider<CallAdapter.Factory> provider) {
        return new CallAdapterFactoryProvider(module, provider);
    }

    @Override
    public final Object get() {
        final CallAdapter.Factory result =
                provider.get();
        // If the provider yields null, checkNotNull throws with this message instead of returning
        // null.
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
