/*
 * A user's id with the username, type and language strings.
 */
package com.valsatix.data.api.model.response.login;

public final class UserInfo {

	public String type;
	public String username;
	public String language;
	public long id;
}
