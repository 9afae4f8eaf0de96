/*
 * Wraps a list of per-student comment sets.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.absence2.StudentComments;

import java.util.List;

public final class LectureStudents {

	public List<StudentComments> students;
}
