/*
 * Declares the injector that fills a PraisesConversationInLayout, and the builder that creates it.
 */
package com.valsatix.ui.commendations.conversation.layout;

public interface PraisesConversationInLayoutComponent extends di.base.component.BaseComponent {

    void inject(PraisesConversationInLayout target);

    interface Builder {
        PraisesConversationInLayoutComponent createInjector();
    }
}
