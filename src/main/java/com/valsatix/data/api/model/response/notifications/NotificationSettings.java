/*
 * Groups a frequency string with a NotificationChannels and a NotificationEvents instance as
 * public fields.
 */
package com.valsatix.data.api.model.response.notifications;

public final class NotificationSettings {
    public String frequency;
    public NotificationChannels notificationTypes;
    public NotificationEvents notifications;
}
