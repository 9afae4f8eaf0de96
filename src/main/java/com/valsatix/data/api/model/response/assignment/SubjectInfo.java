/*
 * A subject's class id, its name, and a flag that marks whether it has changes.
 */
package com.valsatix.data.api.model.response.assignment;

public final class SubjectInfo {

	public int classId;
	public String name;
	public boolean hasChanges;
}
