package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class EvaluationServiceFactory implements c_2<EvaluationService> {
    private final a_2<AuthenticatedApiService> provider;

    private EvaluationServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Checked only under enabled assertions; a null provider otherwise fails when a() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<EvaluationService> create(a_2<AuthenticatedApiService> provider) {
        return new EvaluationServiceFactory(provider);
    }

    @Override
    public final EvaluationService a() {
        // Each call returns a fresh EvaluationService.
        return new EvaluationService(this.provider.a());
    }
}
