/*
 * Exposes a lecturer's name and gender as public fields, with the ids and an image string kept
 * private.
 */
package com.valsatix.data.api.model.response.absence2;

public final class Lecturer {

	private long groupId;
	private long id;
	private long departmentId;
	private String image;
	public String firstName;
	public String lastName;
	public String gender;
}
