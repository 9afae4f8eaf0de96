/*
 * Declares two GET endpoints whose results come wrapped in CachedValue. The school/weeks path also
 * appears unwrapped in AuthenticatedApiService, so one path is exposed with two different result
 * types.
 */
package com.valsatix.data.api;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.timetable2.Timetable;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;

import org.threeten.bp.LocalDate;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Single;

public interface CachedAuthApiService {

    @GET("timetable")
    Single<CachedValue<Timetable>> timeTable(@Query("date") LocalDate date);

    @GET("school/weeks")
    Single<CachedValue<CalendarWeekList>> schoolWeeks();
}
