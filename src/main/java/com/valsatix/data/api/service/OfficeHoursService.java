package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.request.AttendanceRequest;
import com.valsatix.data.api.model.response.lesson.LessonList;

import rx.b_2;
import rx.j;

public final class OfficeHoursService {
    private final AuthenticatedApiService api;

    public OfficeHoursService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final j<LessonList> getOfficeHours() {
        return api.getOfficeHours();
    }

    public final b_2 registerOfficeHourAttendance(long officeHourId, boolean attended) {
        // The id and flag travel in one AttendanceRequest; the result is a b_2, not a j.
        return api.registerOfficeHourAttendance(new AttendanceRequest(officeHourId, attended));
    }
}
