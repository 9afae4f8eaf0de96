/*
 * Wraps weeks; getItems returns the held list reference, or null if it was never set.
 */
package com.valsatix.data.api.model.response.schedule;

import java.util.List;

public final class CalendarWeekList {

	private List<CalendarWeek> items;

	public final List<CalendarWeek> getItems() {
		return items;
	}
}
