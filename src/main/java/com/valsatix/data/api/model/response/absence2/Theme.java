/*
 * A title with a type string; TYPE_THEME is one value that type may hold, so compare it with
 * equals.
 */
package com.valsatix.data.api.model.response.absence2;

public final class Theme {

	public static final String TYPE_THEME = "theme";

	public String type;
	public String title;
}
