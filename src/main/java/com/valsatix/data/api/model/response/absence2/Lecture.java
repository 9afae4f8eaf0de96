/*
 * One lecture entry: id, calendar date, an hour kept as text, and a title.
 */
package com.valsatix.data.api.model.response.absence2;

import org.threeten.bp.LocalDate;

public final class Lecture {

	private String department;
	public long id;
	public LocalDate date;
	public String hour;
	public String title;

}
