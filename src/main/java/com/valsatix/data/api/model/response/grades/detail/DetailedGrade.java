/*
 * Extends the summary GradeItem with three dates, a comment, a category, the inserting person and
 * a subject name, giving one grade's full detail.
 */
package com.valsatix.data.api.model.response.grades.detail;

import com.valsatix.data.api.model.response.grades.summary.GradeItem;
import org.threeten.bp.LocalDate;

public final class DetailedGrade extends GradeItem {

	public LocalDate date;
	public LocalDate insertedAt;
	public LocalDate notifiedAt;

	public String comment;

	public String gradeCategory;

	public Inserter insertedBy;

	public String subject;
}
