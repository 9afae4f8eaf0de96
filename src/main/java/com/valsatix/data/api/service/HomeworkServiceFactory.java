package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class HomeworkServiceFactory implements c_2<HomeworkService> {
    private final a_2<AuthenticatedApiService> provider;

    private HomeworkServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Checked only when assertions are on; a null provider otherwise fails first inside a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<HomeworkService> create(a_2<AuthenticatedApiService> provider) {
        return new HomeworkServiceFactory(provider);
    }

    @Override
    public final HomeworkService a() {
        // A new HomeworkService is created on every call.
        return new HomeworkService(this.provider.a());
    }
}
