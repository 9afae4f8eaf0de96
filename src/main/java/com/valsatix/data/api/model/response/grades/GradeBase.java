/*
 * Abstract base for subject-level grade records, holding id, names, type and rank strings and an
 * excused flag, with constants naming known type and rank values.
 */
package com.valsatix.data.api.model.response.grades;

public abstract class GradeBase {

	public static final String GRADE_TYPE_GRADE = "grade";
	public static final String GRADE_TYPE_DESCRIPTION = "description";

	public static final String GRADE_RANK_GOOD = "good";
	public static final String GRADE_RANK_AVERAGE = "average";
	public static final String GRADE_RANK_POOR = "poor";

	public long id;

	public String name;

	public String shortName;

	public String gradeType;

	public String gradeRank;

	public boolean isExcused;

}
