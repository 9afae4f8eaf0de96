/*
 * Declares the Retrofit endpoints used without an authenticated client: user lookup, login,
 * password reset, token refresh and logout. Most return RxJava Single or Completable. refreshToken
 * returns a Call that can be executed inline, and logout passes its key explicitly in the
 * Authorization header.
 */
package com.valsatix.data.api;

import com.valsatix.data.api.model.request.login.LoginRequest;
import com.valsatix.data.api.model.request.password.PasswordResetRequest;
import com.valsatix.data.api.model.token.RefreshTokenRequest;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.model.response.user.UserProfile;
import com.valsatix.data.api.model.response.verification.Verification;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Completable;
import rx.Single;

public interface ApiService {
    @GET("users")
    Single<UserProfile> checkUser(@Query("user") String username);

    @POST("login")
    Single<LoginResponse> login(@Body LoginRequest request);

    @POST("accounts/password")
    Single<Verification> resetPassword(@Body PasswordResetRequest request);

    @POST("refresh_token")
    Call<com.valsatix.data.api.model.response.auth.LoginResponse> refreshToken(@Body RefreshTokenRequest request);

    @DELETE("logout")
    Completable logout(@Header("Authorization") String apiKey, @Query("device_id") String deviceId);
}
