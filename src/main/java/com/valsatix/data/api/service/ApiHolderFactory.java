package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;

import a.a.c_2;
import javax.a.a_2;

public final class ApiHolderFactory implements c_2<ApiHolder> {
    private final a_2<ApiService> provider;

    private ApiHolderFactory(a_2<ApiService> provider) {
        // Skipped unless assertions are enabled; a null provider then fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<ApiHolder> create(a_2<ApiService> provider) {
        return new ApiHolderFactory(provider);
    }

    @Override
    public final ApiHolder a() {
        // Returns a fresh ApiHolder each time.
        return new ApiHolder(this.provider.a());
    }
}
