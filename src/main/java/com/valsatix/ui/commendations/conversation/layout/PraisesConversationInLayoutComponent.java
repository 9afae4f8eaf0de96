package com.valsatix.ui.commendations.conversation.layout;

/**
 * Injection target for PraisesConversationInLayout. The builder creates it without arguments.
 */
public interface PraisesConversationInLayoutComponent extends d.a.a.a_2 {

    void inject(PraisesConversationInLayout target);

    interface Builder {
        PraisesConversationInLayoutComponent createInjector();
    }
}
