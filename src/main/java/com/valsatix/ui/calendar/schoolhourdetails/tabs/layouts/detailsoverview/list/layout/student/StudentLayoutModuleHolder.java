/*
 * One process-wide static slot for a StudentLayoutModule; it starts null and the last assignment
 * wins.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

public final class StudentLayoutModuleHolder {

	public static StudentLayoutModule module;
}
