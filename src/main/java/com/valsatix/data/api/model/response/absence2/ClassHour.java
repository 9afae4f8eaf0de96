package com.valsatix.data.api.model.response.absence2;

import com.valsatix.data.api.model.response.timetable.model.event.detail.common.Room;

/**
 * Inherits id and name from NamedEntity, then adds a room and progress.
 */
public final class ClassHour extends NamedEntity {

	public Room classroom;
	public Progress lectureProgress;
}
