/*
 * Subject name with a private id not exposed here.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

public final class Subject {

	private long id;
	public String name;
}
