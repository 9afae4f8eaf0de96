/*
 * Record for one lecture date: its class hours, the course text, the lecturers, and duty students,
 * which reuse the Lecturer type.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.absence2.ClassHour;
import com.valsatix.data.api.model.response.absence2.Lecturer;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class LectureRecord {

	public LocalDate date;
	public List<ClassHour> hours;

	public String course;

	public List<Lecturer> lecturers;
	public List<Lecturer> dutyStudents;
}
