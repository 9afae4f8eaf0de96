/*
 * Reads school weeks through CachedAuthApiService and returns the CachedValue wrapper unchanged.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.CachedAuthApiService;
import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;

import rx.Single;

public final class SchoolWeeksService {
    public final CachedAuthApiService cachedApi;

    /**
     * The constructor is package-private, so only code in this package, such as
     * SchoolWeeksServiceFactory, can construct it.
     */
    SchoolWeeksService(CachedAuthApiService cachedApi) {
        this.cachedApi = cachedApi;
    }

    public final Single<CachedValue<CalendarWeekList>> getSchoolWeeks() {
        return cachedApi.schoolWeeks();
    }
}
