/*
 * Commendation notification of type 6 that also reads child_id and reports it as the entity id,
 * while the request code still comes from entity_id. The chain is the commendations list, then a
 * conversation screen created with null.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;
import com.valsatix.ui.commendations.list.CommendationsActivity;

/**
 * Push notification for commendations.
 */
public final class CommendationPush extends EntityPushNotification {
	private final long childId;

	public CommendationPush(ApiResponse response) {
		super(6, response);
		// The meta value must be a Number, or the cast throws ClassCastException.
		this.childId = ((Number)response.getMetaValue("child_id")).longValue();
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				CommendationsActivity.createIntent(ctx),
				PraisesConversationActivity.createIntent(ctx, null)
		};
	}

	@Override
	public long getEntityId() {
		return this.childId;
	}
}
