/*
 * Presenter contract for one student row: bind sets the item, and the two click methods act on the
 * item last bound, so bind must come first.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

public interface StudentPresenter {

	void bind(SchoolHourItem item);

	void onFirstButtonClick();

	void onSecondButtonClick();

}
