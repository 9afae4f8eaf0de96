/*
 * Forwards each SchoolHourItem to the presenter held by StudentLayout, which does the binding. The
 * holder keeps the layout only to reach that presenter, and any other item type fails the cast.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayout;
import com.valsatix.view.holder.BaseHolder;

public final class StudentHolder extends BaseHolder{
	private final StudentLayout layout;

	@Override
	public final void bind(Object item) {
		layout.presenter.bind((SchoolHourItem) item);
	}

	public StudentHolder(StudentLayout itemView) {
		super(itemView);
		this.layout = itemView;
	}
}
