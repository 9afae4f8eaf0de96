/*
 * Forwards the praise-categories request to FacultyAuthenticatedApiService and returns the same
 * Single of LectureReview with no mapping or checks.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.model.response.journal.LectureReview;

import rx.Single;

public final class FacultyService {
    private final FacultyAuthenticatedApiService api;

    public FacultyService(FacultyAuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<LectureReview> getPraisesCategories() {
        return api.getPraisesCategories();
    }
}
