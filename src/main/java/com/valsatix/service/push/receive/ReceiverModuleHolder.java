/*
 * Static slot for a PushReceiverModule; when it is set, PushReceivedService uses it instead of
 * building its own module.
 */
package com.valsatix.service.push.receive;

public final class ReceiverModuleHolder {
    static PushReceiverModule receiverModule;
}
