/*
 * Injects a DateFormatter from a provider into a MessageLayout's presenter field. Instances are
 * made only through create.
 */
package com.valsatix.ui.messages.conversation.message;

import com.valsatix.manager.datetime.DateFormatter;

public final class MessageLayoutMembersInjector
        implements dagger.MembersInjector<MessageLayout> {
    private final javax.inject.Provider<DateFormatter> presenterProvider;

    @Override
    public final void injectMembers(MessageLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether layouts share one formatter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }

    private MessageLayoutMembersInjector(javax.inject.Provider<DateFormatter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MessageLayout> create(
            javax.inject.Provider<DateFormatter> presenterProvider) {
        return new MessageLayoutMembersInjector(presenterProvider);
    }
}
