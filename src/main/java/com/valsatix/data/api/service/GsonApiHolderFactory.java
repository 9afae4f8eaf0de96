package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.google.gson.f;

import a.a.c_2;
import javax.a.a_2;

public final class GsonApiHolderFactory implements c_2<GsonApiHolder> {
    private final a_2<AuthenticatedApiService> apiProvider;
    private final a_2<f> gsonProvider;

    private GsonApiHolderFactory(a_2<AuthenticatedApiService> apiProvider, a_2<f> gsonProvider) {
        // Each provider is asserted separately, and only when assertions are enabled.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static c_2<GsonApiHolder> create(a_2<AuthenticatedApiService> apiProvider, a_2<f> gsonProvider) {
        return new GsonApiHolderFactory(apiProvider, gsonProvider);
    }

    @Override
    public final GsonApiHolder a() {
        // Both providers are queried on every call: api first, then gson, by Java argument order.
        return new GsonApiHolder(this.apiProvider.a(), this.gsonProvider.a());
    }
}
