package com.valsatix.data.api.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherServiceFactory implements Factory<TeacherService> {
    private final Provider<FacultyAuthenticatedApiService> provider;

    private TeacherServiceFactory(Provider<FacultyAuthenticatedApiService> provider) {
        // Assertion only; without it enabled, a null provider fails with NullPointerException in
        // get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<TeacherService> create(
            Provider<FacultyAuthenticatedApiService> provider) {
        return new TeacherServiceFactory(provider);
    }

    @Override
    public final TeacherService get() {
        // Every call of get() yields a new TeacherService.
        return new TeacherService(this.provider.get());
    }
}
