package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class SessionApiHolderFactory implements c_2<SessionApiHolder> {
    private final a_2<AuthenticatedApiService> provider;

    private SessionApiHolderFactory(a_2<AuthenticatedApiService> provider) {
        // Assertion only; with assertions off, a null provider fails inside a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<SessionApiHolder> create(a_2<AuthenticatedApiService> provider) {
        return new SessionApiHolderFactory(provider);
    }

    @Override
    public final SessionApiHolder a() {
        // A new SessionApiHolder is built per call.
        return new SessionApiHolder(this.provider.a());
    }
}
