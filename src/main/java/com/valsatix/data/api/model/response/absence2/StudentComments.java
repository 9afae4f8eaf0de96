/*
 * Comments, improvments and praises for one student, each held as an untyped list of Object.
 */
package com.valsatix.data.api.model.response.absence2;

import java.util.List;

public final class StudentComments {

	public long studentId;
	public List<Object> comments;
	public List<Object> improvments;
	public List<Object> praises;
}
