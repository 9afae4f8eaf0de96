/*
 * Holds the view given at construction, which the view factory hands out. On request it builds a
 * new PraisesConversationPresenterImpl around a view.
 */
package com.valsatix.ui.commendations.conversation;

public class PraisesConversationModule {

    PraisesConversationView view;

    public PraisesConversationModule(PraisesConversationView view) {
        this.view = view;
    }

    static PraisesConversationPresenter providePresenter(PraisesConversationView view) {
        return new PraisesConversationPresenterImpl(view);
    }

}
