/*
 * Marker interface with no methods; PushReceivedService implements it and PushReceiverModule takes
 * one.
 */
package com.valsatix.service.push.receive;

public interface PushReceiver {

}
