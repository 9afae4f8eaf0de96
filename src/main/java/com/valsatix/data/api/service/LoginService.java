/*
 * Validates credentials and sends them as a LoginRequest through the plain ApiService, returning
 * the API's Single of LoginResponse.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.model.request.login.LoginRequest;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.util.StringUtils;

import rx.Single;

public final class LoginService {
    public final ApiService api;

    public LoginService(ApiService api) {
        this.api = api;
    }

    public final Single<LoginResponse> login(String user, String pass) {
        // The username is checked first, then the password. Either failure throws
        // IllegalArgumentException synchronously, so no Single is returned and no request is made.
        if (StringUtils.isEmpty(user)) {
            throw new IllegalArgumentException("username is empty");
        }
        if (StringUtils.isEmpty(pass)) {
            throw new IllegalArgumentException("password is empty");
        }
        return api.login(new LoginRequest(user, pass));
    }
}
