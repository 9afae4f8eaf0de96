/*
 * A calendar day that its raw Comparable orders by date, so sorting a list of days puts the
 * earliest first.
 */
package com.valsatix.data.api.model.response.schedule;

import org.threeten.bp.LocalDate;

public final class CalendarDay implements Comparable {

	public LocalDate date;
	public long id;
	public String name;
	private String shortName;
	private boolean current;

	@Override
	public final int compareTo(Object o) {
		// Comparing with anything other than a CalendarDay throws ClassCastException, and a null
		// date on either side throws NullPointerException.
		CalendarDay other = (CalendarDay) o;
		return date.compareTo(other.date);
	}

	public final boolean isCurrent() {
		return current;
	}
}
