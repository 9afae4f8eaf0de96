/*
 * Abstract base for semester-level grade entries whose only field, a private id, subclasses cannot
 * read.
 */
package com.valsatix.data.api.model.response.grades;

public abstract class GradeEntryBase {

	private long id;
}
