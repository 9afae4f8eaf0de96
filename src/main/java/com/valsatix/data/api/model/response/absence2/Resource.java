/*
 * An item with an id, a title and an icon string, listed by LectureReview.
 */
package com.valsatix.data.api.model.response.absence2;

public final class Resource {

	public long id;
	public String title;
	public String icon;
}
