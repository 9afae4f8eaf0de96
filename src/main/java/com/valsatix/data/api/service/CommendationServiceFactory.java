package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class CommendationServiceFactory implements c_2<CommendationService> {
    private final a_2<AuthenticatedApiService> provider;

    private CommendationServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Assertion only; without it enabled, a null provider fails with NullPointerException in
        // a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<CommendationService> create(a_2<AuthenticatedApiService> provider) {
        return new CommendationServiceFactory(provider);
    }

    @Override
    public final CommendationService a() {
        // Every call of a() creates a new CommendationService.
        return new CommendationService(this.provider.a());
    }
}
