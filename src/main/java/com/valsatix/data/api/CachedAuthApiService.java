package com.valsatix.data.api;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.timetable2.Timetable;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;

import org.threeten.bp.f;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.j;

/**
 * Uses paths also found in the other services, but responses are wrapped in CachedValue, which the
 * configured converter must be able to produce.
 */
public interface CachedAuthApiService {

    @GET("timetable")
    j<CachedValue<Timetable>> timeTable(@Query("date") f date);

    @GET("school/weeks")
    j<CachedValue<CalendarWeekList>> schoolWeeks();
}
