/*
 * An institution's id, with a display name and a short name.
 */
package com.valsatix.data.api.model.response.institution;

public final class Institution {

	public String displayName;
	public String shortName;
	public long id;
}
