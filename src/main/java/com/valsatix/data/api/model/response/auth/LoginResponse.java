/*
 * Result of a login: a refresh token string and an access token.
 */
package com.valsatix.data.api.model.response.auth;

import com.valsatix.data.api.model.response.login.AccessToken;

public final class LoginResponse {
	
	public String refreshToken;
	public AccessToken accessToken;
}
