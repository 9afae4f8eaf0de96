package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.device.DeviceLoginRequest;

import rx.b_2;

public final class PushService {
    private final AuthenticatedApiService api;

    public PushService(AuthenticatedApiService api) {
        this.api = api;
    }

    /**
     * The DeviceLoginRequest is forwarded as given, with no checks here.
     */
    public final b_2 registerPushes(DeviceLoginRequest data) {
        return api.registerPushes(data);
    }
}
