/*
 * Wraps a single token string.
 */
package com.valsatix.data.api.model.response.login;

public final class AccessToken {

	public String token;
}
