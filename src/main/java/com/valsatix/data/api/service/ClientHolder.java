/*
 * Keeps a single AuthenticatedApiService in a public final field that is set once at construction.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

public final class ClientHolder {
    public final AuthenticatedApiService api;

    public ClientHolder(AuthenticatedApiService api) {
        this.api = api;
    }
}
