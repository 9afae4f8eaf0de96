/*
 * Holds article comments; the getter returns the internal array itself, not a copy.
 */
package com.valsatix.data.api.model.response.article.detail;

public final class ArticleCommentList {
	
	private Comment[] items;

	public final Comment[] getItems() {
		return items;
	}
}
