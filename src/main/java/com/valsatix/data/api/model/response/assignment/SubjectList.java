/*
 * Wraps subject entries; getItems returns the held list reference, or null if it was never set.
 */
package com.valsatix.data.api.model.response.assignment;

import java.util.List;

public final class SubjectList {

	private List<SubjectInfo> items;

	public final List<SubjectInfo> getItems() {
		return items;
	}
}
