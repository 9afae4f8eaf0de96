/*
 * Holds article summaries; getItems returns the stored list itself.
 */
package com.valsatix.data.api.model.response.article.list;

import java.util.List;

public final class ArticleList {
	
	private List<ArticleSummary> items;

	public final List<ArticleSummary> getItems() {
		return items;
	}
}
