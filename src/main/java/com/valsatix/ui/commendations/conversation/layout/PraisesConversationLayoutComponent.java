package com.valsatix.ui.commendations.conversation.layout;

/**
 * Injection target for PraisesConversationLayout. The builder creates it without arguments.
 */
public interface PraisesConversationLayoutComponent extends d.a.a.a_2 {

    void inject(PraisesConversationLayout target);

    interface Builder {
        PraisesConversationLayoutComponent createInjector();
    }
}
