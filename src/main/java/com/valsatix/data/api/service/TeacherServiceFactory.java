package com.valsatix.data.api.service;

import a.a.c_2;
import javax.a.a_2;

public final class TeacherServiceFactory implements c_2<TeacherService> {
    private final a_2<FacultyAuthenticatedApiService> provider;

    private TeacherServiceFactory(a_2<FacultyAuthenticatedApiService> provider) {
        // Assertion only; without it enabled, a null provider fails with NullPointerException in
        // a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<TeacherService> create(
            a_2<FacultyAuthenticatedApiService> provider) {
        return new TeacherServiceFactory(provider);
    }

    @Override
    public final TeacherService a() {
        // Every call of a() yields a new TeacherService.
        return new TeacherService(this.provider.a());
    }
}
