/*
 * Names who entered a grade; its id field is private.
 */
package com.valsatix.data.api.model.response.grades.detail;

public final class Inserter {

	private long id;

	public String name;
}
