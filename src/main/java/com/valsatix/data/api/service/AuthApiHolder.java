/*
 * Holds one AuthenticatedApiService in a public final field so it can be injected as a unit.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

public final class AuthApiHolder {
    public final AuthenticatedApiService api;

    public AuthApiHolder(AuthenticatedApiService api) {
        this.api = api;
    }
}
