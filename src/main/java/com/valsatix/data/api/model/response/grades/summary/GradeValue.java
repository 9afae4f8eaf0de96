/*
 * Holds only a grade value as text; GradeEntry extends it.
 */
package com.valsatix.data.api.model.response.grades.summary;

public class GradeValue {

	public String value;

}
