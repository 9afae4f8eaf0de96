/*
 * A named class hour that adds a classroom and a progress count to the inherited id and name.
 */
package com.valsatix.data.api.model.response.absence2;

import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Classroom;

public final class ClassHour extends NamedEntity {

	public Classroom classroom;
	public Progress lectureProgress;
}
