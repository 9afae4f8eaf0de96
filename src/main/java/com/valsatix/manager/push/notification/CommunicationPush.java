/*
 * Communication notification of type 11 that extends PushNotification directly, so no entity_id is
 * read. child_id serves as both request code and entity id, and the message_url meta value is
 * passed to the communication screen.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.communication.CommunicationActivity;

/**
 * Push notification for communication messages.
 */
public final class CommunicationPush
		extends PushNotification {

	private final long childId;
	private final String messageUrl;

	public CommunicationPush(ApiResponse response) {
		super(11, response);
		this.childId = ((Number) response.getMetaValue("child_id")).longValue();
		this.messageUrl = (String) response.getMetaValue("message_url");
	}

	@Override
	public Intent[] getIntents(Context ctx) {
		return new Intent[]{CommunicationActivity.createIntent(ctx, this.messageUrl)};
	}

	@Override
	protected int getRequestCode() {
		return (int) this.childId;
	}

	@Override
	public long getEntityId() {
		return this.childId;
	}

	@Override
	public final int getType() {
		// Matches the 11 given to super, so child 3 gets notification id 11<<24 | 3 = 184549379.
		return 11;
	}
}
