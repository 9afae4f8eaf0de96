/*
 * Fetches the grade summary for all subjects, and the detailed grades of one class, through
 * AuthenticatedApiService.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.grades.detail.SubjectGrades;
import com.valsatix.data.api.model.response.grades.summary.SubjectSummary;
import com.valsatix.data.api.model.response.grades.summary.SubjectSummaryList;

import java.util.List;

import rx.Single;

public final class GradesService {
    private final AuthenticatedApiService api;

    public GradesService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<List<SubjectSummary>> getGrades() {
        // The SubjectSummaryList reply is unwrapped to its list of items.
        return api.grades().map(SubjectSummaryList::getItems);
    }

    public final Single<SubjectGrades> getClassGrades(long classId) {
        // A classId of 0 throws IllegalArgumentException at call time, before any Single exists,
        // so callers get it synchronously rather than as an error emission. Negative ids are
        // passed on.
        if (classId == 0) {
            throw new IllegalArgumentException("class id is 0");
        }

        return api.classGrades(classId);
    }
}
