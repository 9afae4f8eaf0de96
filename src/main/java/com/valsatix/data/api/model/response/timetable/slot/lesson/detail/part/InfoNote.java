/*
 * A note's description and type string, with constants giving three known type values.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

public final class InfoNote {

	public static final String INFO_TYPE_HOMEWORK = "homework";
	public static final String INFO_TYPE_NOTES = "notes";
	public static final String INFO_TYPE_PREVIOUS_TOPIC = "previous_topic";

	public String description;
	public String type;
}
