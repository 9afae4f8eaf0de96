/*
 * Summary of one assignment: subject, title, a free-form state string, and the date and deadline.
 */
package com.valsatix.data.api.model.response.assignment;

import org.threeten.bp.LocalDate;

public final class Assignment {

	/**
	 * State strings are plain Strings, so match them with equals; the state field is not limited
	 * to these five values.
	 */
	public static final String STATE_COMPLETED = "completed";
	public static final String STATE_INCOMPLETE = "incomplete";
	public static final String STATE_WRONG = "wrong";
	public static final String STATE_NOT_COMPLETED = "not_completed";
	public static final String STATE_NOT_REVIEWED = "not_reviewed";

	public int id;
	public String subject;
	public String title;
	public String state;

	public LocalDate date;
	public LocalDate deadline;
}
