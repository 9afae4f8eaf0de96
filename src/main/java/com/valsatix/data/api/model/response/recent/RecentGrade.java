package com.valsatix.data.api.model.response.recent;

import org.threeten.bp.LocalDate;

public final class RecentGrade implements Comparable<RecentGrade> {

	public String grade;

	private String subject;

	public String course;

	public String typeName;

	public LocalDate date;

	public int id;

	/**
	 * Orders by date through compareTo; throws NullPointerException if this date is null.
	 */
	@Override
	public final int compareTo(RecentGrade other) {
		return date.compareTo(other.date);
	}
}
