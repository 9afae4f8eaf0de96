/*
 * Wraps one refresh token string, fixed at construction.
 */
package com.valsatix.data.api.model.token;

public final class RefreshTokenRequest {
	
	private final String refreshToken;
	
	public RefreshTokenRequest(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
