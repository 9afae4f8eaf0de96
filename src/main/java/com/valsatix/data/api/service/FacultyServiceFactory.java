package com.valsatix.data.api.service;

/**
 * Builds a new FacultyService on every call of a() and never keeps one between calls.
 */
public final class FacultyServiceFactory implements a.a.c_2 {
    private final javax.a.a_2<FacultyAuthenticatedApiService> provider;

    private FacultyServiceFactory(javax.a.a_2<FacultyAuthenticatedApiService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.c_2<FacultyService> create(javax.a.a_2<FacultyAuthenticatedApiService> provider) {
        return new FacultyServiceFactory(provider);
    }

    @Override
    public final Object a() {
        return new FacultyService(provider.a());
    }
}
