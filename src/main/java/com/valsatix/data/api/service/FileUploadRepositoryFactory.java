package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

/**
 * Builds a new FileUploadRepository per call of a(), each holding the AuthenticatedApiService that
 * provider.a() returned.
 */
public final class FileUploadRepositoryFactory implements a.a.c_2 {
    private final javax.a.a_2<AuthenticatedApiService> provider;

    private FileUploadRepositoryFactory(javax.a.a_2<AuthenticatedApiService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.c_2<FileUploadRepository> create(javax.a.a_2<AuthenticatedApiService> provider) {
        return new FileUploadRepositoryFactory(provider);
    }

    @Override
    public final Object a() {
        return new FileUploadRepository(provider.a());
    }
}
