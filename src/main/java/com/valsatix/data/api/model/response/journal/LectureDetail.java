/*
 * Detail of one lecture: themes from the previous lecture as a ThemeList, the planned themes, and
 * an absence record for each listed student.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.absence2.PlannedTheme;
import com.valsatix.data.api.model.response.absence2.StudentAbsence;
import com.valsatix.data.api.model.response.absence2.ThemeList;

import java.util.List;

public final class LectureDetail {

	public ThemeList previousLecture;
	public List<PlannedTheme> themes;

	public List<StudentAbsence> studentAbsences;
}
