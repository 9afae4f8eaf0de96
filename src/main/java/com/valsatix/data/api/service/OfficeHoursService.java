package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.request.AttendanceRequest;
import com.valsatix.data.api.model.response.lesson.LessonList;

import rx.Completable;
import rx.Single;

public final class OfficeHoursService {
    private final AuthenticatedApiService api;

    public OfficeHoursService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<LessonList> getOfficeHours() {
        return api.getOfficeHours();
    }

    public final Completable registerOfficeHourAttendance(long officeHourId, boolean attended) {
        // The id and flag travel in one AttendanceRequest; the result is a Completable, not a Single.
        return api.registerOfficeHourAttendance(new AttendanceRequest(officeHourId, attended));
    }
}
