/*
 * Detailed per-subject record: GradeBase fields plus average text, a final GradeEntry and
 * per-semester grade lists.
 */
package com.valsatix.data.api.model.response.grades.detail;

import com.valsatix.data.api.model.response.grades.GradeBase;

import java.util.List;

public final class SubjectGrades extends GradeBase {

	public String averageGrade;
	public GradeEntry finalGrade;
	public List<SemesterGrades> semesters;

}
