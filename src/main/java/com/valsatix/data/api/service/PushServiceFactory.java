package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class PushServiceFactory implements c_2<PushService> {
    private final a_2<AuthenticatedApiService> provider;

    private PushServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Only checked with assertions on; a null provider otherwise breaks a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<PushService> create(a_2<AuthenticatedApiService> provider) {
        return new PushServiceFactory(provider);
    }

    @Override
    public final PushService a() {
        // Every call returns a new PushService.
        return new PushService(this.provider.a());
    }
}
