/*
 * Holds the PushReceiver it was built for and supplies the MessageHandler, a NotificationHandler
 * built from five given dependencies.
 */
package com.valsatix.service.push.receive;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.notification.CredentialsNotifier;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.providers.SchedulerProvider;

public class PushReceiverModule {

    private final PushReceiver receiver;

    public PushReceiverModule(PushReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Static, so the factory calls it without a module instance. Each call returns a new
     * NotificationHandler and never null.
     */
    public static MessageHandler provideNotificationHandler(
            PushManager pushManager,
            CredentialsNotifier notificationContext,
            AccountManager accountManager,
            ChildSelection childrenManager,
            SchedulerProvider refreshManager
    ) {
        return new NotificationHandler(pushManager,
                notificationContext,
                accountManager,
                childrenManager,
                refreshManager);
    }
}
