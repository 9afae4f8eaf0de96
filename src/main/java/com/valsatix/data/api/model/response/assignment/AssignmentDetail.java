/*
 * Full view of an assignment: the summary fields plus content text and author, with id and subject
 * kept private.
 */
package com.valsatix.data.api.model.response.assignment;

import org.threeten.bp.LocalDate;

public final class AssignmentDetail {

	private long id;
	private String subject;
	public String title;
	public String state;

	public String content;
	public String author;

	public LocalDate date;
	public LocalDate deadline;
}
