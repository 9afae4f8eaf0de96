/*
 * Login result that bundles a refresh token string, an AccessToken wrapper and the user's info.
 */
package com.valsatix.data.api.model.response.login;

public final class LoginResponse {

	public String refreshToken;
	public AccessToken accessToken;

	public UserInfo user;
}
