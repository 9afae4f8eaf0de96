/*
 * Supplies the timetable objects: the screen passed in, a TimeTableDataPresenter and a
 * TimetableManager. The screen is kept in presenterSource, which the view factory returns. The two
 * static methods build new objects from their arguments on every call.
 */
package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.ui.timetable.manager.TimetableManager;

public class TimeTableModule
{
	final TimeTableScreen presenterSource;

	public TimeTableModule(TimeTableScreen view)
	{
		presenterSource = view;
	}

	static TimeTablePresenter providePresenter(TimeTableScreen view,
											   ErrorMessages errorMessages,
											   TimetableManager timetableManager,
											   DateFormatter formatter,
											   Context context)
	{
		return new TimeTableDataPresenter(view, errorMessages, timetableManager, formatter, context);
	}

	static TimetableManager provideManager(SchoolWeeksService schoolWeeksService,
										   Context context)
	{
		return new TimetableManager(schoolWeeksService, context);
	}
}
