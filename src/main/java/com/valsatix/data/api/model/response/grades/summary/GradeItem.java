/*
 * Summary form of one grade: id, type name, the ids in overridesIds, a rank string and the value
 * as text.
 */
package com.valsatix.data.api.model.response.grades.summary;

public class GradeItem {

	/**
	 * Same rank strings as in GradeBase, declared again because GradeItem does not extend it.
	 */
	public static final String GRADE_RANK_GOOD = "good";
	public static final String GRADE_RANK_AVERAGE = "average";
	public static final String GRADE_RANK_POOR = "poor";

	public long id;

	public String typeName;

	public long[] overridesIds;

	public String gradeRank;

	public String value;
}
