/*
 * Wraps a SubjectSummary list; getItems returns the stored list itself, not a copy.
 */
package com.valsatix.data.api.model.response.grades.summary;

import java.util.List;

public final class SubjectSummaryList {

	private List<SubjectSummary> items;

	public final List<SubjectSummary> getItems() {
		return this.items;
	}
}
