/*
 * Actions the selective courses screen sends to its presenter, from loading and refreshing to
 * reordering, discarding and saving.
 */
package com.valsatix.ui.selectivecourses;

public interface CoursesPresenter {

	void start();
	void refresh();

	// Activity life-cycle
	void detach();

	void onBackPressed();

	void confirmDiscard();

	void moveCourse(int from, int to);
	void save();
}
