/*
 * User id and username are public; language is private and unexposed.
 */
package com.valsatix.data.api.model.response.user;

public final class UserProfile {
	
	public long id;
	public String username;
	private String language;
}
