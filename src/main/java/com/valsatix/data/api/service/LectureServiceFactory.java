package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class LectureServiceFactory implements c_2<LectureService> {
    private final a_2<AuthenticatedApiService> provider;

    private LectureServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Applies only when assertions are enabled; otherwise a null provider fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<LectureService> create(a_2<AuthenticatedApiService> provider) {
        return new LectureServiceFactory(provider);
    }

    @Override
    public final LectureService a() {
        // Creates a new LectureService per call.
        return new LectureService(this.provider.a());
    }
}
