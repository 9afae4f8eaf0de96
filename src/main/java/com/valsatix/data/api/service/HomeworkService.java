/*
 * Loads homework data through AuthenticatedApiService: a list per subject, the assignments of one
 * class, and the detail of one homework. List replies are unwrapped to their items.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.assignment.Assignment;
import com.valsatix.data.api.model.response.assignment.AssignmentDetail;
import com.valsatix.data.api.model.response.assignment.AssignmentList;
import com.valsatix.data.api.model.response.assignment.SubjectInfo;
import com.valsatix.data.api.model.response.assignment.SubjectList;

import java.util.List;

import rx.Single;

public final class HomeworkService {
    private final AuthenticatedApiService api;

    public HomeworkService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<List<SubjectInfo>> getHomeworks() {
        return api.homeworks().map(SubjectList::getItems);
    }

    public final Single<List<Assignment>> getClassHomeworks(long classId) {
        // Unlike GradesService.getClassGrades, no id check happens here. The AssignmentList reply
        // is reduced to its item list.
        return api.classHomeworks(classId).map(AssignmentList::getItems);
    }

    public final Single<AssignmentDetail> getHomework(long homeworkId) {
        // The AssignmentDetail Single from the API is returned as it is.
        return api.homework(homeworkId);
    }
}
