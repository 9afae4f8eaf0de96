/*
 * Plain record of one feedback item with id, type, category, course, date, author and text, and
 * constants naming three known type strings.
 */
package com.valsatix.data.api.model.response.feedback;

import org.threeten.bp.LocalDate;

public final class Commendation {

	public static final String COMMENDATION_TYPE_COMMENT = "comment";
	public static final String COMMENDATION_TYPE_ENTRY = "entry";
	public static final String COMMENDATION_TYPE_PRAISE = "praise";

	public long id;

	/**
	 * Nothing in this class limits this string to the three COMMENDATION_TYPE constants.
	 */
	public String type;

	public String category;

	private long courseId;

	public String course;

	public LocalDate date;

	public String author;

	public String text;

}
