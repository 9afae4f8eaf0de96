/*
 * Differs from ArticlePush only in type 5, which fills the top byte of the notification id. For
 * article 42 this gives 5<<24 | 42 = 83886122, against 50331690 for ArticlePush, so the two ids
 * stay separate.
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
public final class ArticleUpdatePush extends EntityPushNotification {

	public ArticleUpdatePush(ApiResponse response) {
		super(5, response);
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				ArticleListActivity.createIntent(ctx),
				ArticleActivity.newIntent(ctx, this.entityId)
		};
	}

}
