/*
 * One lesson: date and time span, teacher, classroom, class name, and an attendance string.
 */
package com.valsatix.data.api.model.response.lesson;

import com.valsatix.data.api.model.response.time.TimeSpan;

import org.threeten.bp.LocalDate;

public final class Lesson {

	/**
	 * These are plain string constants, so compare them with equals; nothing shown here checks a
	 * field against them.
	 */
	public static final String CONFIRMED = "confirmed";
	public static final String DECLINED = "declined";
	public static final String INVITED = "invited";

	public long id;

	private long invitationId;

	private String name;
	public String className;

	public Teacher teacher;
	public Classroom classroom;

	public LocalDate date;
	public TimeSpan time;

	private String type;
	public String attendance;
}
