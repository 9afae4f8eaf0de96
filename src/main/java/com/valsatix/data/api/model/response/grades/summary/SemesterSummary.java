/*
 * Summary of one semester: its GradeItem list and final GradeValue, over GradeEntryBase's private
 * id.
 */
package com.valsatix.data.api.model.response.grades.summary;

import com.valsatix.data.api.model.response.grades.GradeEntryBase;

import java.util.List;

public final class SemesterSummary extends GradeEntryBase {

	public List<GradeItem> grades;

	public GradeValue finalGrade;
}
