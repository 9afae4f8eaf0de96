/*
 * Full article data; content and author are only exposed joined by a blank line, as "A" and "B"
 * give "A\n\nB".
 */
package com.valsatix.data.api.model.response.article.detail;

public final class ArticleDetail {
	
	public long id;
	public String title;
	private String content;
	private String author;
	public String image;
	public int recommendedCount;
	public int commentsCount;
	public boolean didRecommend;

	public final String getDisplayText() {
		return String.format("%s\n\n%s", content, author);
	}
}
