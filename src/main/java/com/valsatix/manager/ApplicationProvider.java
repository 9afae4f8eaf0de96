package com.valsatix.manager;

import a.a.f;

import com.valsatix.App;

/**
 * Each call wraps the App from appProvider.a() in a new c.b.b.a_2. module is checked for null and
 * kept.
 */
public final class ApplicationProvider implements a.a.c_2 {
    private final AppModule module;
    private final javax.a.a_2<App> appProvider;

    private ApplicationProvider(AppModule module, javax.a.a_2<App> appProvider) {
        assert module != null;
        this.module = module;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static a.a.c_2<c.b.b.a_2> create(AppModule module, javax.a.a_2<App> appProvider) {
        return new ApplicationProvider(module, appProvider);
    }

    @Override
    public final Object a() {
        final c.b.b.a_2 result =
                new c.b.b.a_2(appProvider.a());
        return (c.b.b.a_2) f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
