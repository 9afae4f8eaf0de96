/*
 * Wraps a Group list; getItems returns the stored list itself.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.group;

import java.util.List;

public final class GroupList {

	private List<Group> items;

	public final List<Group> getItems() {
		return this.items;
	}
}
