/*
 * Plain holder of three public boolean flags, sms, email and push, with no behaviour.
 */
package com.valsatix.data.api.model.response.notifications;

public final class NotificationChannels {
    public boolean sms;
    public boolean email;
    public boolean push;
}
