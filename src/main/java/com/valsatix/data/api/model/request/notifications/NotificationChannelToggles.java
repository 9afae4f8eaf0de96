/*
 * Immutable request body of three channel flags, set once in the constructor; there are no getters
 * or setters, so the values can be read from outside only by reflection.
 */
package com.valsatix.data.api.model.request.notifications;

/**
 * The channels that notifications reach the user by, as the settings screen sends them.
 */
public final class NotificationChannelToggles {

	private final boolean sms;
	private final boolean email;
	private final boolean push;

	public NotificationChannelToggles(boolean sms, boolean email, boolean push) {
		this.sms = sms;
		this.email = email;
		this.push = push;
	}
}
