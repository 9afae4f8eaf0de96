/*
 * A classroom that exposes only its name; description and id are private.
 */
package com.valsatix.data.api.model.response.lesson;

public final class Classroom {

	public String name;
	private String description;
	private long id;
}
