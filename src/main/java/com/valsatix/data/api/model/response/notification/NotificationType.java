/*
 * Holds a notification's id, type, title and end time in private fields, and provides static
 * type-string constants with a check that picks out the plus offer types.
 */
package com.valsatix.data.api.model.response.notification;

import org.threeten.bp.LocalDateTime;

public final class NotificationType {

	@Deprecated
	public static final String TYPE_REQUEST_PLUS = "request_plus";
	public static final String TYPE_PLUS_TRY = "child_plus_try";
	public static final String TYPE_PLUS_BUY = "child_plus_buy";
	public static final String TYPE_NOTIFICATION = "notification";

	// True only for the plus offer types, not for plain notifications.
	public static boolean isPlusType(String type) {
		// The switch matches with String.equals, so a null type throws NullPointerException; the
		// deprecated request_plus value still returns true.
		switch (type) {
			case TYPE_REQUEST_PLUS:
			case TYPE_PLUS_TRY:
			case TYPE_PLUS_BUY:
				return true;
			default:
				return false;
		}
	}

	private long id;
	private String type;
	private String title;

	private LocalDateTime endTime;
}
