/*
 * A student's ids, image string, name and gender, all held in public fields.
 */
package com.valsatix.data.api.model.response.absence2;

public final class Student {

	public long id;
	public long groupId;
	public long departmentId;
	public String image;
	public String firstName;
	public String lastName;
	public String gender;
}
