/*
 * A user profile whose only public field is the list of institutions; language, gender, avatar,
 * type, names and id are private.
 */
package com.valsatix.data.api.model.response.profile;

import com.valsatix.data.api.model.response.institution.Institution;

import java.util.List;

public final class Profile {

	private String language;
	private String gender;
	private String avatar;
	private String type;

	private String shortName;
	private String displayName;

	private long id;

	public List<Institution> institutions;
}
