/*
 * General notification of type 10 that opens the main screen. It still requires entity_id for its
 * request code but reports the response's user id as its entity id.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.main.AbsMainActivity;

/**
 * Push notification for main stuff.
 */
public final class MainPush extends EntityPushNotification {

	private final long userId;

	public MainPush(ApiResponse response) {
		super(10, response);
		this.userId = response.baseBody.userId;
	}

	@Override
	public Intent[] getIntents(Context ctx) {
		return new Intent[]{ AbsMainActivity.createIntent(ctx) };
	}

	@Override
	public long getEntityId() {
		return this.userId;
	}
}
