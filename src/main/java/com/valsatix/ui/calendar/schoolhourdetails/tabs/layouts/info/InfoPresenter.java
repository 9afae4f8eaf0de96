/*
 * Presenter contract for the info tab: set the lecture id first, then load or refresh.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

interface InfoPresenter {
	void refresh();

	void load();

	void setLectureId(long lectureId);
}
