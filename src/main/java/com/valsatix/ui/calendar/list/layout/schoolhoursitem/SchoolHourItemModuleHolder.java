package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

/**
 * Read on every holder creation; null gives each item its own module.
 */
public final class SchoolHourItemModuleHolder {
	// When set, used instead of creating a new module for each item
	public static SchoolHourItemModule module;
}
