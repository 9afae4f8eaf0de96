/*
 * Sends a DeviceLoginRequest to AuthenticatedApiService to register for pushes, returning its
 * Completable, which signals only completion or an error.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.device.DeviceLoginRequest;

import rx.Completable;

public final class PushService {
    private final AuthenticatedApiService api;

    public PushService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Completable registerPushes(DeviceLoginRequest data) {
        return api.registerPushes(data);
    }
}
