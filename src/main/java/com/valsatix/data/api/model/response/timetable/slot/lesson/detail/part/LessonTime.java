/*
 * Places a lesson by from and to ids on a date.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

import org.threeten.bp.LocalDate;

public final class LessonTime {

	public long fromId;
	public long toId;
	public LocalDate date;
}
