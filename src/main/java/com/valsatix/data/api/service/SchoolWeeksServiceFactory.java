package com.valsatix.data.api.service;

import com.valsatix.data.api.CachedAuthApiService;

import a.a.c_2;
import javax.a.a_2;

public final class SchoolWeeksServiceFactory implements c_2<SchoolWeeksService> {
    private final a_2<CachedAuthApiService> provider;

    private SchoolWeeksServiceFactory(a_2<CachedAuthApiService> provider) {
        // Checked only when assertions are on; otherwise a null provider fails when a() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<SchoolWeeksService> create(a_2<CachedAuthApiService> provider) {
        return new SchoolWeeksServiceFactory(provider);
    }

    @Override
    public final SchoolWeeksService a() {
        // Can call the package-private constructor because it shares this package.
        return new SchoolWeeksService(this.provider.a());
    }
}
