/*
 * Row view contract that adds to the base StudentView a setType call taking a string type and a
 * getColor call taking an int code.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

public interface StudentView extends com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base.StudentView {

	void setType(String type);

	void getColor(int color);

}
