/*
 * Supplies MessageHandler instances to the receive subcomponent. Each get takes one value from
 * each of the five providers, passes them to PushReceiverModule.provideNotificationHandler and
 * rejects a null result. Nothing is cached, so every call builds a fresh NotificationHandler,
 * while whether the dependencies themselves are shared depends on each provider's scoping.
 * Instances come only from create, because the constructor is private.
 */
package com.valsatix.service.push.receive;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.notification.CredentialsNotifier;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.providers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushReceiverModule_ProvideNotificationHandlerFactory implements Factory<MessageHandler> {
    /**
     * Held alongside the providers; get does not read it, because the provide method it calls is
     * static.
     */
    private final PushReceiverModule module;
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<CredentialsNotifier> notificationContextProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<ChildSelection> childrenManagerProvider;
    /**
     * Feeds the SchedulerProvider argument, which NotificationHandler keeps as refreshManager and
     * uses to start a refresh.
     */
    private final Provider<SchedulerProvider> requestManagerProvider;

    private PushReceiverModule_ProvideNotificationHandlerFactory(PushReceiverModule module,
                                                                 Provider<PushManager> pushManagerProvider,
                                                                 Provider<CredentialsNotifier> notificationContextProvider,
                                                                 Provider<AccountManager> accountManagerProvider,
                                                                 Provider<ChildSelection> childrenManagerProvider,
                                                                 Provider<SchedulerProvider> requestManagerProvider) {
        // These asserts run only with assertions enabled. Without them a null provider is stored,
        // and it only fails when get calls it.
        assert module != null;
        this.module = module;
        assert pushManagerProvider != null;
        this.pushManagerProvider = pushManagerProvider;
        assert notificationContextProvider != null;
        this.notificationContextProvider = notificationContextProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert childrenManagerProvider != null;
        this.childrenManagerProvider = childrenManagerProvider;
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public final MessageHandler get() {
        // The providers are called in parameter order, so a failing provider stops the ones after
        // it from being called. A null handler would throw NullPointerException with the message
        // shown; the static method always returns a new object, so that branch does not trigger.
        return Preconditions.checkNotNull(PushReceiverModule.provideNotificationHandler(pushManagerProvider.get(), notificationContextProvider.get(), accountManagerProvider.get(), childrenManagerProvider.get(), requestManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageHandler> create(PushReceiverModule module,
                                                 Provider<PushManager> pushManagerProvider,
                                                 Provider<CredentialsNotifier> notificationContextProvider,
                                                 Provider<AccountManager> accountManagerProvider,
                                                 Provider<ChildSelection> childrenManagerProvider,
                                                 Provider<SchedulerProvider> requestManagerProvider) {
        // Passes every argument straight through; the private constructor does the null
        // assertions.
        return new PushReceiverModule_ProvideNotificationHandlerFactory(module, pushManagerProvider, notificationContextProvider, accountManagerProvider, childrenManagerProvider, requestManagerProvider);
    }
}
