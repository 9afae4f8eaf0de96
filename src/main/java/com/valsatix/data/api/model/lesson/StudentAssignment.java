/*
 * Groups a set of student ids with a category and a comment.
 */
package com.valsatix.data.api.model.lesson;

public final class StudentAssignment {
	
	private final long[] students;
	
	/**
	 * Boxed Long, so it may hold null; it is also the only non-final field.
	 */
	private Long categoryId;
	private final String comment;
	
	public StudentAssignment(long[] students, Long categoryId, String comment) {
		this.students = students;
		this.categoryId = categoryId;
		this.comment = comment;
	}
}
