/*
 * Sheet data for a lecture: time slots, departments with their groups, a finalized flag with a
 * finalize time span, and the students.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.range.TimeSpan;
import com.valsatix.data.api.model.response.absence2.Department;
import com.valsatix.data.api.model.response.absence2.Student;
import com.valsatix.data.api.model.response.absence2.TimeSlot;

import java.util.List;

public final class LectureSheet {

	public List<TimeSlot> hours;
	public List<Department> departments;

	/**
	 * The flag and the span are separate fields, so a maintainer must read each one; neither is
	 * derived from the other here.
	 */
	public boolean lectureFinalized;
	public TimeSpan finalizeDate;

	public List<Student> students;
}
