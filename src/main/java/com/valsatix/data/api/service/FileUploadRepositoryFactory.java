/*
 * Dagger factory that hands FileUploadRepository instances to the graph; create() is the only
 * entry point because the constructor is private.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

/**
 * Builds a new FileUploadRepository per call of get(), each holding the AuthenticatedApiService that
 * provider.get() returned.
 */
public final class FileUploadRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuthenticatedApiService> provider;

    private FileUploadRepositoryFactory(javax.inject.Provider<AuthenticatedApiService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<FileUploadRepository> create(javax.inject.Provider<AuthenticatedApiService> provider) {
        return new FileUploadRepositoryFactory(provider);
    }

    @Override
    public final Object get() {
        // Calls provider.get() on every request and builds a new object, so no checkNotNull is
        // needed here.
        return new FileUploadRepository(provider.get());
    }
}
