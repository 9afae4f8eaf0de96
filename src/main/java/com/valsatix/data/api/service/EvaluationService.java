/*
 * Fetches recent grades for a subject through AuthenticatedApiService.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.recent.RecentGrade;
import com.valsatix.data.api.model.response.recent.RecentGradeList;

import java.util.List;

import rx.Single;

public final class EvaluationService {
    private final AuthenticatedApiService api;

    public EvaluationService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<List<RecentGrade>> getEvaluations(long subjectId, int limit, boolean future) {
        // The boolean is turned into the string "future" when true or "past" when false for the
        // request. The RecentGradeList reply is then mapped to its item list.
        return api.evaluations(subjectId, limit, future ? "future" : "past").map(RecentGradeList::getItems);
    }
}
