/*
 * Turns the one item from the intent into screen state. A non-null item sets the title to its
 * category and becomes the only list entry; a null item closes the screen.
 */
package com.valsatix.ui.commendations.conversation;

import com.valsatix.ui.commendations.conversation.model.ConversationItem;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;

import java.util.Collections;
import java.util.List;

public final class PraisesConversationPresenterImpl implements PraisesConversationPresenter {

    private PraisesConversationView view;

    public PraisesConversationPresenterImpl(PraisesConversationView view) {
        this.view = view;
    }

    @Override
    public final void loadConversation(PraisesConversationInItem conversation) {
        if (conversation != null) {

            view.showTitle(conversation.getCategory());
            // singletonList gives an immutable list with exactly one element, the item itself
            // acting as a ConversationItem.
            List<ConversationItem> conversationItems = Collections.singletonList(conversation);

            view.showItems(conversationItems);
        } else {
            view.close();
        }
    }
}
