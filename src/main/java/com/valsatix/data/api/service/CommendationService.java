/*
 * Loads commendations through AuthenticatedApiService and unwraps the CommendationList reply to
 * its array of items.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.feedback.Commendation;
import com.valsatix.data.api.model.response.feedback.CommendationList;

import rx.Single;

public final class CommendationService {
    private final AuthenticatedApiService api;

    public CommendationService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<Commendation[]> getCommendations(long lastId, int limit) {
        // lastId is forwarded as it is, and map turns the list reply into its Commendation array.
        return api.commendations(lastId, 20).map(CommendationList::getItems);
    }
}
