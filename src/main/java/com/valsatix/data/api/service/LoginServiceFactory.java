package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;

import a.a.c_2;
import javax.a.a_2;

public final class LoginServiceFactory implements c_2<LoginService> {
    private final a_2<ApiService> provider;

    private LoginServiceFactory(a_2<ApiService> provider) {
        // Enforced only under enabled assertions; a null provider otherwise fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<LoginService> create(a_2<ApiService> provider) {
        return new LoginServiceFactory(provider);
    }

    @Override
    public final LoginService a() {
        // Every call returns a new LoginService.
        return new LoginService(this.provider.a());
    }
}
