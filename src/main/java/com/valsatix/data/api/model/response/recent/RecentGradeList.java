/*
 * Wraps the RecentGrade list; getItems returns the stored list itself.
 */
package com.valsatix.data.api.model.response.recent;

import java.util.List;

public final class RecentGradeList {

	private List<RecentGrade> items;

	public final List<RecentGrade> getItems() {
		return this.items;
	}
}
