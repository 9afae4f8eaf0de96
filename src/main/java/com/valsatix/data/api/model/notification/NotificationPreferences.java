package com.valsatix.data.api.model.notification;

public final class NotificationPreferences {
	
	private final NotificationTypes notificationTypes;
	private final String frequency;
	private final NotificationToggles notifications;
	
	/**
	 * Argument order differs from field order: toggles come first here but are declared last.
	 */
	public NotificationPreferences(NotificationToggles notifications, NotificationTypes types, String frequency) {
		this.notificationTypes = types;
		this.frequency = frequency;
		this.notifications = notifications;
	}
}
