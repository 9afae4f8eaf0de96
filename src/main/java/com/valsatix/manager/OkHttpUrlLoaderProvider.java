package com.valsatix.manager;

import a.a.f;

import com.valsatix.manager.glide.OkHttpUrlLoader;

import okhttp3.w;

/**
 * Returns a new OkHttpUrlLoaderFactory per call, built on whatever callFactoryProvider.a() gives
 * at that moment. module only has to be non-null.
 */
public final class OkHttpUrlLoaderProvider implements a.a.c_2 {
    private final AppModule module;
    private final javax.a.a_2<w> callFactoryProvider;

    private OkHttpUrlLoaderProvider(AppModule module, javax.a.a_2<w> callFactoryProvider) {
        assert module != null;
        this.module = module;
        assert callFactoryProvider != null;
        this.callFactoryProvider = callFactoryProvider;
    }

    public static a.a.c_2<OkHttpUrlLoader.OkHttpUrlLoaderFactory> create(AppModule module, javax.a.a_2<w> callFactoryProvider) {
        return new OkHttpUrlLoaderProvider(module, callFactoryProvider);
    }

    @Override
    public final Object a() {
        final OkHttpUrlLoader.OkHttpUrlLoaderFactory result =
                new OkHttpUrlLoader.OkHttpUrlLoaderFactory(callFactoryProvider.a());
        return (OkHttpUrlLoader.OkHttpUrlLoaderFactory) f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
