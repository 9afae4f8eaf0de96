package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class AuthApiHolderFactory implements c_2<AuthApiHolder> {
    private final a_2<AuthenticatedApiService> provider;

    private AuthApiHolderFactory(a_2<AuthenticatedApiService> provider) {
        // Active only with assertions on; otherwise a null provider fails when a() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<AuthApiHolder> create(a_2<AuthenticatedApiService> provider) {
        return new AuthApiHolderFactory(provider);
    }

    @Override
    public final AuthApiHolder a() {
        // Each call wraps the provider's current value in a new AuthApiHolder.
        return new AuthApiHolder(this.provider.a());
    }
}
