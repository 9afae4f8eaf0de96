/*
 * Declares the injector that fills a PraisesConversationLayout, and the builder that creates it.
 */
package com.valsatix.ui.commendations.conversation.layout;

public interface PraisesConversationLayoutComponent extends di.base.component.BaseComponent {

    void inject(PraisesConversationLayout target);

    interface Builder {
        PraisesConversationLayoutComponent createInjector();
    }
}
