/*
 * Holds an AuthenticatedApiService and a Gson instance in private final fields, both set once by
 * the constructor.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.google.gson.Gson;

public final class GsonApiHolder {
    private final AuthenticatedApiService api;
    private final Gson gson;

    public GsonApiHolder(AuthenticatedApiService api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }
}
