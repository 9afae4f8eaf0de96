/*
 * Contract for a student row: text setters, hiding the time, and two display states that each take
 * a dot flag.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base;

public interface StudentView {
	void setName(final CharSequence name);

	void setPosition(final int i);

	void setTime(final String formattedTime);

	void hideTime();

	void setRedState(boolean showDot);

	void setYellowState(boolean showDot);
}
