package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class ClientHolderFactory implements c_2<ClientHolder> {
    private final a_2<AuthenticatedApiService> provider;

    private ClientHolderFactory(a_2<AuthenticatedApiService> provider) {
        // Assertion only; a null provider otherwise fails with NullPointerException inside a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<ClientHolder> create(a_2<AuthenticatedApiService> provider) {
        return new ClientHolderFactory(provider);
    }

    @Override
    public final ClientHolder a() {
        // A new ClientHolder is made on each call.
        return new ClientHolder(this.provider.a());
    }
}
