/*
 * One semester's detailed grades and final grade, on top of GradeEntryBase's private id.
 */
package com.valsatix.data.api.model.response.grades.detail;

import com.valsatix.data.api.model.response.grades.GradeEntryBase;

import java.util.List;

public final class SemesterGrades extends GradeEntryBase {

	public List<DetailedGrade> grades;

	public GradeEntry finalGrade;
}
