package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class GradesServiceFactory implements c_2<GradesService> {
    private final a_2<AuthenticatedApiService> provider;

    private GradesServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<GradesService> create(a_2<AuthenticatedApiService> provider) {
        return new GradesServiceFactory(provider);
    }

    @Override
    public final GradesService a() {
        // Each call builds a new GradesService from the provider.
        return new GradesService(this.provider.a());
    }
}
