package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class SchoolServiceFactory implements c_2<SchoolService> {
    private final a_2<AuthenticatedApiService> provider;

    private SchoolServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Checked only with assertions on; otherwise a null provider fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<SchoolService> create(a_2<AuthenticatedApiService> provider) {
        return new SchoolServiceFactory(provider);
    }

    @Override
    public final SchoolService a() {
        // Each call builds a new SchoolService.
        return new SchoolService(this.provider.a());
    }
}
