/*
 * Department name with a private id that nothing here exposes.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

public final class Department {

	private long id;
	public String name;
}
