/*
 * Injection component for the timetable screen: built from a TimeTableModule, it injects the
 * activity and hands out builders for the day and week layout components.
 */
package com.valsatix.ui.timetable;

import com.valsatix.ui.timetable.layout.day.DayLayoutComponent;
import com.valsatix.ui.timetable.layout.week.WeekLayoutComponent;

public interface TimeTableComponent extends di.base.component.BaseComponent
{
	interface Builder
	{
		Builder module(TimeTableModule module);

		TimeTableComponent build();
	}

	DayLayoutComponent.Builder dayLayoutBuilder();

	WeekLayoutComponent.Builder weekLayoutBuilder();

	void inject(TimeTableActivity activity);
}
