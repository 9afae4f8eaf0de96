/*
 * Keeps one AuthenticatedApiService in a public final field that is set once at construction.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

public final class SchoolApiHolder {
    public final AuthenticatedApiService api;

    public SchoolApiHolder(AuthenticatedApiService api) {
        this.api = api;
    }
}
