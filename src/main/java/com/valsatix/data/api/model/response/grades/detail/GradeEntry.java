/*
 * A GradeValue string plus the id, inserting person and date of that grade.
 */
package com.valsatix.data.api.model.response.grades.detail;

import com.valsatix.data.api.model.response.grades.summary.GradeValue;
import org.threeten.bp.LocalDate;

public final class GradeEntry extends GradeValue {

	public long id;

	public Inserter insertedBy;

	public LocalDate date;
}
