package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.google.gson.f;

/**
 * Both fields are private, final and set once in the constructor.
 */
public final class GsonApiHolder {
    private final AuthenticatedApiService api;
    private final f gson;

    public GsonApiHolder(AuthenticatedApiService api, f gson) {
        this.api = api;
        this.gson = gson;
    }
}
