/*
 * Static slot; when it is set, TimeTableActivity uses this module instead of building its own.
 */
package com.valsatix.ui.timetable;

public final class TimeTableModuleHolder
{
	static TimeTableModule instance;
}
