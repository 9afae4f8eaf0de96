/*
 * A Dagger factory for LectureService. The static create() keeps a Provider of
 * AuthenticatedApiService, and every get() fetches a service from that provider and passes it to a
 * newly constructed LectureService.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LectureServiceFactory implements Factory<LectureService> {
    private final Provider<AuthenticatedApiService> provider;

    private LectureServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Applies only when assertions are enabled; otherwise a null provider fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<LectureService> create(Provider<AuthenticatedApiService> provider) {
        return new LectureServiceFactory(provider);
    }

    @Override
    public final LectureService get() {
        return new LectureService(this.provider.get());
    }
}
