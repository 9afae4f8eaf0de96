package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;

/**
 * Generic util class for push notifications.
 */
public abstract class PushNotification {

	private final int type;
	public final String title;
	public final String message;
	public final long userId;

	/**
	 * response.baseBody must be non-null, or construction throws.
	 */
	public PushNotification(int type, ApiResponse response) {
		this.type = type;
		this.title = response.title;
		this.message = response.message;
		this.userId = response.baseBody.userId;
	}

	/**
	 * Must determine all the activities in the chain to back traverse.
	 */
	public abstract Intent[] getIntents(Context ctx);

	public int getType() {
		return this.type;
	}

	/**
	 * Notifications with the same type and request code
	 * share one id.
	 */
	public final int getNotificationId() {
		// The top 8 bits carry the type and the low 24 the request code; e.g. type 7 with code
		// 20484 gives 117460996. Codes equal in their low 24 bits collide.
		return (this.getType() << 24) | (this.getRequestCode() & 0xFFFFFF);
	}

	/**
	 * Semi-unique id to separate pending intent requests.
	 * Also known as request code.
	 */
	protected abstract int getRequestCode();

	/**
	 * @return The entity id of the notification, or -1.
	 */
	public long getEntityId() {
		return -1;
	}
}
