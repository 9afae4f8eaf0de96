package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.urls.ServiceUrls;

import rx.j;

public final class CommunicationService {
    private final AuthenticatedApiService api;

    public CommunicationService(AuthenticatedApiService api) {
        this.api = api;
    }

    /**
     * Returns the ServiceUrls response as received, without unwrapping.
     */
    public final j<ServiceUrls> getCommunicationLogin() {
        return api.getCommunicationLogin();
    }
}
