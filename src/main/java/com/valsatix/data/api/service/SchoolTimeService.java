/*
 * Asks AuthenticatedApiService for the school time and maps the TimeData reply to its
 * LocalDateTime, a type from the ThreeTen backport library.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.datetime.TimeData;

import org.threeten.bp.LocalDateTime;

import rx.Single;

public final class SchoolTimeService {
    private final AuthenticatedApiService api;

    public SchoolTimeService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<LocalDateTime> getSchoolTime() {
        return api.schoolTime().map(TimeData::getTime);
    }
}
