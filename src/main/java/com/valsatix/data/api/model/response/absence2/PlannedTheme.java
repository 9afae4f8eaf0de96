/*
 * A planned theme title, keyed by a group id and an hour id.
 */
package com.valsatix.data.api.model.response.absence2;

public final class PlannedTheme {

	public long groupId;
	public long hourId;
	public String title;
}
