package com.valsatix.data.api.model.response.absence2;

import org.threeten.bp.f;

public final class Lecture {

	/**
	 * Private, unlike the other fields of this class.
	 */
	private String department;
	public long id;
	public f date;
	public String hour;
	public String title;

}
