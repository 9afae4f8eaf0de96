package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class CommunicationServiceFactory implements c_2<CommunicationService> {
    private final a_2<AuthenticatedApiService> provider;

    private CommunicationServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Enforced only when assertions are on; a null provider otherwise fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<CommunicationService> create(a_2<AuthenticatedApiService> provider) {
        return new CommunicationServiceFactory(provider);
    }

    @Override
    public final CommunicationService a() {
        // Builds a fresh CommunicationService per call.
        return new CommunicationService(this.provider.a());
    }
}
