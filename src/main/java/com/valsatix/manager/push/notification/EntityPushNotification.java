package com.valsatix.manager.push.notification;

import com.valsatix.data.api.model.response.result.ApiResponse;

/**
 * Type of a push notification that corresponds to a data entity.
 */
public abstract class EntityPushNotification extends PushNotification {
	final long entityId;

	public EntityPushNotification(int type, ApiResponse response) {
		super(type, response);
		// A null entity_id throws NullPointerException, a non-number ClassCastException.
		this.entityId = ((Number)response.getMetaValue("entity_id")).longValue();
	}

	@Override
	protected int getRequestCode() {
		// Keeps only the id's low 32 bits.
		return (int) this.entityId;
	}
}
