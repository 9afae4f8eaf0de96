/*
 * Fills PushReceivedService's messageHandler from a provider. Instances come only from create,
 * because the constructor is private.
 */
package com.valsatix.service.push.receive;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushReceivedService_MembersInjector implements MembersInjector<PushReceivedService> {
    private final Provider<MessageHandler> handlerProvider;

    @Override
    public final void injectMembers(PushReceivedService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so whether services share one handler depends on the
        // provider.
        instance.messageHandler = handlerProvider.get();
    }

    private PushReceivedService_MembersInjector(Provider<MessageHandler> handlerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<PushReceivedService> create(
            Provider<MessageHandler> handlerProvider) {
        return new PushReceivedService_MembersInjector(handlerProvider);
    }
}
