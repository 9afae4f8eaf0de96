package com.valsatix.manager;

import dagger.internal.Preconditions;

import com.valsatix.App;

/**
 * Each call wraps the App from appProvider.get() in a new c.b.b.a_2. module is checked for null and
 * kept.
 */
public final class ApplicationProvider implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<App> appProvider;

    private ApplicationProvider(AppModule module, javax.inject.Provider<App> appProvider) {
        assert module != null;
        this.module = module;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static dagger.internal.Factory<c.b.b.a_2> create(AppModule module, javax.inject.Provider<App> appProvider) {
        return new ApplicationProvider(module, appProvider);
    }

    @Override
    public final Object get() {
        final c.b.b.a_2 result =
                new c.b.b.a_2(appProvider.get());
        return (c.b.b.a_2) Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
