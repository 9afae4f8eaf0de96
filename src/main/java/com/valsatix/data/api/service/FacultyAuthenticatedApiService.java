/*
 * A Retrofit interface with two GET endpoints, one for praise categories and one for the teacher
 * profile, each returning an RxJava Single.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.model.response.journal.LectureReview;
import com.valsatix.data.api.model.response.profile.Profile;

import retrofit2.http.GET;
import rx.Single;

public interface FacultyAuthenticatedApiService {
    @GET("x360/categories")
    Single<LectureReview> getPraisesCategories();

    @GET("me/teacher")
    Single<Profile> meTeacher();
}
