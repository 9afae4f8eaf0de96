package com.valsatix.ui.calendar.labels;

import org.threeten.bp.f;

/**
 * Immutable: both fields are final and set only by the constructor.
 */
public final class TitleDate {
	public final CharSequence title;
	public final f date;

	public TitleDate(CharSequence title, f date) {
		this.title = title;
		this.date = date;
	}
}
