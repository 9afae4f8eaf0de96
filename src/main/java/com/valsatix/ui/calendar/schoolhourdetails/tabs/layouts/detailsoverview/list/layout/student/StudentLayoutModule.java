/*
 * Module that carries the StudentView for one layout and builds its StudentPresenterImpl.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.content.Context;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public class StudentLayoutModule {

	final StudentView view;

	public StudentLayoutModule(StudentView view) {
		this.view = view;
	}

	/**
	 * Static, so the factory calls it without the module instance; arguments go on in the
	 * constructor's order of view, context, listener, then formatter.
	 */
	static StudentPresenter providePresenter(
			StudentView view,
			Context context,
			DetailsOverviewPresenter listener,
			DateFormatter dateFormatter) {
		return new StudentPresenterImpl(view, context, listener, dateFormatter);
	}
}
