/*
 * Combines per-topic notification toggles, channel toggles and a frequency string.
 */
package com.valsatix.data.api.model.notification;

import com.valsatix.data.api.model.request.notifications.NotificationChannelToggles;

public final class NotificationPreferences {
	
	private final NotificationChannelToggles notificationTypes;
	private final String frequency;
	private final NotificationToggles notifications;
	
	/**
	 * Parameter order differs from field order: topic toggles come first, channel types second,
	 * frequency last.
	 */
	public NotificationPreferences(NotificationToggles notifications, NotificationChannelToggles types, String frequency) {
		this.notificationTypes = types;
		this.frequency = frequency;
		this.notifications = notifications;
	}
}
