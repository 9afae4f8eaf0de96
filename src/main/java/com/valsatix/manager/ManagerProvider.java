/*
 * Dagger factory for DateFormatter. Each get() pulls a Context, a Resources and a DayChecker from
 * their providers, in that order, and passes them to the DateFormatter constructor. If those
 * providers do not cache, successive formatters may wrap different objects. create() is the only
 * public entry point because the constructor is private.
 */
package com.valsatix.manager;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;

/**
 * Creates a DateFormatter on each call of get(). All four constructor arguments must be non-null,
 * though only the three providers feed the formatter.
 */
public final class ManagerProvider implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;
    private final javax.inject.Provider<DayChecker> dayCheckerProvider;

    private ManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<DayChecker> dayCheckerProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert dayCheckerProvider != null;
        this.dayCheckerProvider = dayCheckerProvider;
    }

    /**
     * The providers are forwarded by position, so swapping two of them compiles only when their
     * types line up; get() depends on this order to build the formatter as context, resources, day
     * checker.
     */
    public static dagger.internal.Factory<DateFormatter> create(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<DayChecker> dayCheckerProvider) {
        return new ManagerProvider(module, contextProvider, resourcesProvider, dayCheckerProvider);
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, so any work they do is repeated for each
        // new formatter.
        final DateFormatter result =
                new DateFormatter(contextProvider.get(),
                        resourcesProvider.get(), dayCheckerProvider.get());
        // A constructor call never returns null, so this check cannot throw here.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
