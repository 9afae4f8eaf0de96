/*
 * A Dagger factory for HomeworkService. create() wraps a Provider of AuthenticatedApiService, and
 * each get() takes one service from it and builds a new HomeworkService around that service.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeworkServiceFactory implements Factory<HomeworkService> {
    private final Provider<AuthenticatedApiService> provider;

    private HomeworkServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Checked only when assertions are on; a null provider otherwise fails first inside get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<HomeworkService> create(Provider<AuthenticatedApiService> provider) {
        return new HomeworkServiceFactory(provider);
    }

    @Override
    public final HomeworkService get() {
        return new HomeworkService(this.provider.get());
    }
}
