package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class ArticleServiceFactory implements c_2<ArticleService> {
    private final a_2<AuthenticatedApiService> provider;

    private ArticleServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Skipped unless assertions are enabled; a null provider then fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<ArticleService> create(a_2<AuthenticatedApiService> provider) {
        return new ArticleServiceFactory(provider);
    }

    @Override
    public final ArticleService a() {
        // A fresh ArticleService is created on each call.
        return new ArticleService(this.provider.a());
    }
}
