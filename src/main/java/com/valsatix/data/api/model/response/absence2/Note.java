/*
 * A free-text comment tied to a named hour; TimedNote extends it with a time.
 */
package com.valsatix.data.api.model.response.absence2;

public class Note {

	public String comment;
	public NamedEntity hour;
}
