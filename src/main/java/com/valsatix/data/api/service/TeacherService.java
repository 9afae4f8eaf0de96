/*
 * Fetches the teacher Profile from the me/teacher endpoint of FacultyAuthenticatedApiService and
 * returns the Single unchanged.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.model.response.profile.Profile;

import rx.Single;

public final class TeacherService {
    private final FacultyAuthenticatedApiService api;

    public TeacherService(FacultyAuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<Profile> getMeTeacher() {
        return api.meTeacher();
    }
}
