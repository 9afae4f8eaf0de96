/*
 * Forwards two reads to AuthenticatedApiService without mapping: event types as a GroupList and
 * school weeks as a CalendarWeekList. SchoolWeeksService reads the weeks through
 * CachedAuthApiService instead.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.timetable.slot.lesson.group.GroupList;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;

import rx.Single;

public final class SchoolService {
    public final AuthenticatedApiService api;

    public SchoolService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<GroupList> getEventTypes() {
        return api.getEventTypes();
    }

    public final Single<CalendarWeekList> getSchoolWeeks() {
        return api.schoolWeeks();
    }
}
