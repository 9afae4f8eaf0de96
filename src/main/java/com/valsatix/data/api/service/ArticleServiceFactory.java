/*
 * A Dagger factory for ArticleService. create() keeps a Provider of AuthenticatedApiService, and
 * every get() pulls a value from that provider and passes it to a new ArticleService. The factory
 * itself holds no instance between calls.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleServiceFactory implements Factory<ArticleService> {
    private final Provider<AuthenticatedApiService> provider;

    private ArticleServiceFactory(Provider<AuthenticatedApiService> provider) {
        // Skipped unless assertions are enabled; a null provider then fails in get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ArticleService> create(Provider<AuthenticatedApiService> provider) {
        return new ArticleServiceFactory(provider);
    }

    @Override
    public final ArticleService get() {
        return new ArticleService(this.provider.get());
    }
}
