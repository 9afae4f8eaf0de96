/*
 * Wraps assignments; getItems returns the held list reference itself, or null if it was never set.
 */
package com.valsatix.data.api.model.response.assignment;

import java.util.List;

public final class AssignmentList {

	private List<Assignment> items;

	public final List<Assignment> getItems() {
		return items;
	}
}
