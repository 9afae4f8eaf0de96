/*
 * Comment notification of type 4 that opens the commented article above the article list. It uses
 * entity_id for the article but comment_id for the request code.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.list.ArticleListActivity;

/**
 * Push notification for article comments.
 */
public final class CommentPush extends EntityPushNotification {
	private final long commentId;

	public CommentPush(ApiResponse response) {
		super(4, response);
		this.commentId = ((Number)response.getMetaValue("comment_id")).longValue();
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				ArticleListActivity.createIntent(ctx),
				ArticleActivity.newIntent(ctx, this.entityId)
		};
	}

	@Override
	protected final int getRequestCode() {
		// The int cast keeps the low 32 bits and getNotificationId keeps the low 24, so comment
		// 16777217 gets the same id as comment 1.
		return (int) this.commentId;
	}
}
