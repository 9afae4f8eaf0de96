/*
 * Passes the request for communication login URLs straight to AuthenticatedApiService and returns
 * its Single of ServiceUrls without any transformation.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.urls.ServiceUrls;

import rx.Single;

public final class CommunicationService {
    private final AuthenticatedApiService api;

    public CommunicationService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<ServiceUrls> getCommunicationLogin() {
        return api.getCommunicationLogin();
    }
}
