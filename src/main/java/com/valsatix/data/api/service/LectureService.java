/*
 * Reads a lecture's overview, its details and its praises, and posts a lecture status, all through
 * AuthenticatedApiService. The methods return the API's Single directly, without mapping.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.lesson.LectureStates;
import com.valsatix.data.api.model.response.journal.LectureDetail;
import com.valsatix.data.api.model.response.journal.LectureRecord;
import com.valsatix.data.api.model.response.journal.LectureStudents;

import rx.Single;

public final class LectureService {
    public final AuthenticatedApiService api;

    public LectureService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<LectureDetail> getLectureOverview(long id) {
        return api.getLectureOverview(id);
    }

    public final Single<LectureRecord> getLectureAbout(long id) {
        // Zero and negative ids throw before any request is built, so the caller gets the
        // exception directly instead of an error from the Single. The other lecture methods here
        // pass ids through unchecked.
        if (id <= 0) {
            throw new IllegalStateException("invalid lecture id");
        }
        return api.getLectureAbout(id);
    }

    public final Single<LectureStudents> getPraises(long id) {
        return api.getPraises(id);
    }

    public final Single<Void> postLecture(long id, String status) {
        // The status string is wrapped in a LectureStates object that is sent as the request
        // argument.
        return api.postLecture(id, new LectureStates(status));
    }
}
