/*
 * Dagger factory that supplies ForegroundTracker objects, each built around the App that
 * appProvider yields when get() is called.
 */
package com.valsatix.manager;

import dagger.internal.Preconditions;

import com.valsatix.App;

/**
 * Each call wraps the App from appProvider.get() in a new ForegroundTracker. module is checked for null and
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

    /**
     * The private constructor makes create the only way to obtain this factory.
     */
    public static dagger.internal.Factory<ForegroundTracker> create(AppModule module, javax.inject.Provider<App> appProvider) {
        return new ApplicationProvider(module, appProvider);
    }

    @Override
    public final Object get() {
        final ForegroundTracker result =
                new ForegroundTracker(appProvider.get());
        // A constructor call never yields null, so this check cannot throw here.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
