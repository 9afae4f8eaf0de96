/*
 * Immutable holder of a display title, a numeric id and a time of day, all set once in the
 * constructor.
 */
package com.valsatix.ui.calendar.labels;

import org.threeten.bp.LocalTime;

public final class TitleIdTime {
	public final CharSequence title;
	private final long id;
	public final LocalTime time;

	public TitleIdTime(CharSequence title, long id, LocalTime time) {
		this.title = title;
		this.id = id;
		this.time = time;
	}
}
