package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class OfficeHoursServiceFactory implements c_2<OfficeHoursService> {
    private final a_2<AuthenticatedApiService> provider;

    private OfficeHoursServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Enforced only under enabled assertions; a null provider otherwise fails in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<OfficeHoursService> create(a_2<AuthenticatedApiService> provider) {
        return new OfficeHoursServiceFactory(provider);
    }

    @Override
    public final OfficeHoursService a() {
        // A new OfficeHoursService is built for each call.
        return new OfficeHoursService(this.provider.a());
    }
}
