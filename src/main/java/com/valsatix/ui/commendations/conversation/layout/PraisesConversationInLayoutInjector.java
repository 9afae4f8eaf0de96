/*
 * Fills the DateFormatter fields of a PraisesConversationInLayout from one provider, asking it
 * once per field.
 */
package com.valsatix.ui.commendations.conversation.layout;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PraisesConversationInLayoutInjector implements MembersInjector<PraisesConversationInLayout> {

    private final Provider<DateFormatter> conversationManagerProvider;

    private PraisesConversationInLayoutInjector(Provider<DateFormatter> provider) {
        // Asserts only run when assertions are enabled, so a null provider may pass here and fail
        // later in injectMembers.
        assert provider != null;
        conversationManagerProvider = provider;
    }

    public static MembersInjector<PraisesConversationInLayout> create(
                                                                                        Provider<DateFormatter> provider) {
        return new PraisesConversationInLayoutInjector(provider);
    }

    @Override
    public final void injectMembers(PraisesConversationInLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both the inherited field and conversationManager2 are set; whether they get the same
            // instance depends on the provider's scope.
            instance.conversationManager = conversationManagerProvider.get();
            instance.conversationManager2 = conversationManagerProvider.get();
        }
    }
}
