/*
 * Article notification of type 3 whose request code is the entity_id read by
 * EntityPushNotification. Its intent chain puts the article list under the article, so going back
 * leads to the list.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.list.ArticleListActivity;

/**
 * Push notification that opens an article.
 */
public final class ArticlePush extends EntityPushNotification {

	public ArticlePush(ApiResponse response) {
		super(3, response);
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				ArticleListActivity.createIntent(ctx),
				ArticleActivity.newIntent(ctx, this.entityId)
		};
	}

}
