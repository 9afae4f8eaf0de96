/*
 * A teacher with a public name and a private numeric id.
 */
package com.valsatix.data.api.model.response.lesson;

public final class Teacher {

	public String name;
	private int id;
}
