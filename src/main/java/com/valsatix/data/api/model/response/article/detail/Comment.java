/*
 * Article comment with nested replies in subcomments; Comment$$Parcelable reads and writes these
 * protected fields directly.
 */
package com.valsatix.data.api.model.response.article.detail;

import org.parceler.Parcel;
import org.threeten.bp.ZonedDateTime;

@Parcel
public class Comment implements Comparable<Comment> {
	
	protected long id;
	protected String content;
	protected Comment[] subcomments;
	protected String author;
	protected ZonedDateTime created;
	
	public long getId() {
		return id;
	}
	
	public String getContent() {
		return content;
	}
	
	public Comment[] getSubcomments() {
		return subcomments;
	}
	
	public String getAuthor() {
		return author;
	}
	
	public ZonedDateTime getCreated() {
		return created;
	}
	
	@Override
	public int compareTo(Comment other) {
		return created.compareTo(other.created);
	}
}
