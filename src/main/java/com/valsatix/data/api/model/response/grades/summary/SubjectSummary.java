/*
 * Per-subject summary: GradeBase fields plus average text, a final GradeValue and SemesterSummary
 * entries, the lighter counterpart of SubjectGrades.
 */
package com.valsatix.data.api.model.response.grades.summary;

import com.valsatix.data.api.model.response.grades.GradeBase;

import java.util.List;

public final class SubjectSummary extends GradeBase {

	public String averageGrade;
	public GradeValue finalGrade;
	public List<SemesterSummary> semesters;
}
