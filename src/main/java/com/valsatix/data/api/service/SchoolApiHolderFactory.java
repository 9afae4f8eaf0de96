package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class SchoolApiHolderFactory implements c_2<SchoolApiHolder> {
    private final a_2<AuthenticatedApiService> provider;

    private SchoolApiHolderFactory(a_2<AuthenticatedApiService> provider) {
        // Active only with assertions enabled; a null provider otherwise fails when a() runs.
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<SchoolApiHolder> create(a_2<AuthenticatedApiService> provider) {
        return new SchoolApiHolderFactory(provider);
    }

    @Override
    public final SchoolApiHolder a() {
        // Returns a new SchoolApiHolder on every call.
        return new SchoolApiHolder(this.provider.a());
    }
}
