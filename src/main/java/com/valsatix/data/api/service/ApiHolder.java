/*
 * Wraps one ApiService instance in a public final field so it can be injected as a unit.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;

public final class ApiHolder {
    public final ApiService api;

    public ApiHolder(ApiService api) {
        this.api = api;
    }
}
