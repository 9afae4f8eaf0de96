package com.valsatix.manager;

import a.a.f;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;

/**
 * Creates a DateFormatter on each call of a(). All four constructor arguments must be non-null,
 * though only the three providers feed the formatter.
 */
public final class ManagerProvider implements a.a.c_2 {
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<Resources> resourcesProvider;
    private final javax.a.a_2<DayChecker> dayCheckerProvider;

    private ManagerProvider(AppModule module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Resources> resourcesProvider, javax.a.a_2<DayChecker> dayCheckerProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert dayCheckerProvider != null;
        this.dayCheckerProvider = dayCheckerProvider;
    }

    public static a.a.c_2<DateFormatter> create(AppModule module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Resources> resourcesProvider, javax.a.a_2<DayChecker> dayCheckerProvider) {
        return new ManagerProvider(module, contextProvider, resourcesProvider, dayCheckerProvider);
    }

    @Override
    public final Object a() {
        // Context, Resources and DayChecker are fetched from their providers in this order on
        // every call.
        final DateFormatter result =
                new DateFormatter(contextProvider.a(),
                        resourcesProvider.a(), dayCheckerProvider.a());
        return (DateFormatter) f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
