package com.valsatix.data.api.model.response.recent;

import org.threeten.bp.f;

public final class RecentGrade implements Comparable<RecentGrade> {

	public String grade;

	private String subject;

	public String course;

	public String typeName;

	public f date;

	public int id;

	/**
	 * Orders by date through a; throws NullPointerException if this date is null.
	 */
	@Override
	public final int compareTo(RecentGrade other) {
		return date.a(other.date);
	}
}
