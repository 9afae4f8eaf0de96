/*
 * Callback taking the key-value data map of one received push message; NotificationHandler
 * implements it.
 */
package com.valsatix.service.push.receive;

import java.util.Map;

public interface MessageHandler {

    void handle(Map<String, String> data);
}
