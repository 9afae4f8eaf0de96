/*
 * List-entry form of an article with date and summary text; author is private and unexposed.
 */
package com.valsatix.data.api.model.response.article.list;

import org.threeten.bp.LocalDate;

public final class ArticleSummary {
	
	public long id;
	public String title;
	public LocalDate created;
	public String summary;
	public int commentsCount;
	public String image;
	public int recommendedCount;
	
	private String author;
}
