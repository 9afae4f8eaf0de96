/*
 * Holds the row view for injection and supplies the row presenter, built from that view and the
 * calendar presenter.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import com.valsatix.ui.calendar.CalendarPresenter;

public class SchoolHourItemModule {
	final SchoolHourItemView view;

	public SchoolHourItemModule(SchoolHourItemView view) {
		this.view = view;
	}

	static SchoolHourItemPresenter providePresenter(SchoolHourItemView view, CalendarPresenter calendar) {
		return new DefaultSchoolHourItemPresenter(view, calendar);
	}
}
