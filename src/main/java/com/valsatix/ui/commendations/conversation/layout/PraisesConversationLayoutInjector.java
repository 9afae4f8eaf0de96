/*
 * Sets a PraisesConversationLayout's conversationManager from a DateFormatter provider; because
 * the constructor is private, create is the only way to build it.
 */
package com.valsatix.ui.commendations.conversation.layout;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PraisesConversationLayoutInjector implements MembersInjector<PraisesConversationLayout> {

    private final Provider<DateFormatter> conversationManagerProvider;

    private PraisesConversationLayoutInjector(Provider<DateFormatter> provider) {
        assert provider != null;
        conversationManagerProvider = provider;
    }

    public static MembersInjector<PraisesConversationLayout> create(
                                                                                    Provider<DateFormatter> provider) {
        return new PraisesConversationLayoutInjector(provider);
    }

    @Override
    public final void injectMembers(PraisesConversationLayout instance) {
        // A null target throws NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on each call, so every injected layout gets whatever instance
            // the provider returns at that moment.
            instance.conversationManager = conversationManagerProvider.get();
        }
    }
}
