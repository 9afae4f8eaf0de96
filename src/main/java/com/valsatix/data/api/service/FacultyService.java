package com.valsatix.data.api.service;

import com.valsatix.data.api.model.response.journal.LectureReview;

import rx.j;

/**
 * Like TeacherService, needs FacultyAuthenticatedApiService rather than AuthenticatedApiService.
 */
public final class FacultyService {
    private final FacultyAuthenticatedApiService api;

    public FacultyService(FacultyAuthenticatedApiService api) {
        this.api = api;
    }

    public final j<LectureReview> getPraisesCategories() {
        return api.getPraisesCategories();
    }
}
