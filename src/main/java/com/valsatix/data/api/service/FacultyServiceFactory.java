package com.valsatix.data.api.service;

/**
 * Builds a new FacultyService on every call of get() and never keeps one between calls.
 */
public final class FacultyServiceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<FacultyAuthenticatedApiService> provider;

    private FacultyServiceFactory(javax.inject.Provider<FacultyAuthenticatedApiService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<FacultyService> create(javax.inject.Provider<FacultyAuthenticatedApiService> provider) {
        return new FacultyServiceFactory(provider);
    }

    @Override
    public final Object get() {
        return new FacultyService(provider.get());
    }
}
