/*
 * Immutable pair of a display title and a calendar date, exposed as public final fields.
 */
package com.valsatix.ui.calendar.labels;

import org.threeten.bp.LocalDate;

public final class TitleDate {
	public final CharSequence title;
	public final LocalDate date;

	public TitleDate(CharSequence title, LocalDate date) {
		this.title = title;
		this.date = date;
	}
}
