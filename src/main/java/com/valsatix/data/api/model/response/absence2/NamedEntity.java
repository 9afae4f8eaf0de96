/*
 * An id-and-name pair that ClassHour and TimeSlot extend and that Note uses for its hour.
 */
package com.valsatix.data.api.model.response.absence2;

public class NamedEntity {

	public long id;
	public String name;
}
