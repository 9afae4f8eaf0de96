/*
 * Holds only the username to send when logging in.
 */
package com.valsatix.data.api.model.login;

public final class LoginRequest {
	
	private final String username;
	
	public LoginRequest(String username) {
		this.username = username;
	}
}
