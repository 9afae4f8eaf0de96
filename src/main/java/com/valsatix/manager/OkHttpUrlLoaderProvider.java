/*
 * Dagger factory that wraps the injected OkHttpClient in an
 * OkHttpUrlLoader.OkHttpUrlLoaderFactory. The loader factory therefore makes its calls through
 * whichever client the provider supplies. The constructor is private, so create() is the only way
 * in.
 */
package com.valsatix.manager;

import dagger.internal.Preconditions;

import com.valsatix.manager.glide.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

/**
 * Returns a new OkHttpUrlLoaderFactory per call, built on whatever callFactoryProvider.get() gives
 * at that moment. module only has to be non-null.
 */
public final class OkHttpUrlLoaderProvider implements dagger.internal.Factory {
    private final AppModule module;
    /**
     * Supplies the OkHttpClient that each new loader factory receives.
     */
    private final javax.inject.Provider<OkHttpClient> callFactoryProvider;

    private OkHttpUrlLoaderProvider(AppModule module, javax.inject.Provider<OkHttpClient> callFactoryProvider) {
        assert module != null;
        this.module = module;
        assert callFactoryProvider != null;
        this.callFactoryProvider = callFactoryProvider;
    }

    public static dagger.internal.Factory<OkHttpUrlLoader.OkHttpUrlLoaderFactory> create(AppModule module, javax.inject.Provider<OkHttpClient> callFactoryProvider) {
        return new OkHttpUrlLoaderProvider(module, callFactoryProvider);
    }

    @Override
    public final Object get() {
        final OkHttpUrlLoader.OkHttpUrlLoaderFactory result =
                new OkHttpUrlLoader.OkHttpUrlLoaderFactory(callFactoryProvider.get());
        // A freshly built factory cannot be null, so this check never throws here.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
