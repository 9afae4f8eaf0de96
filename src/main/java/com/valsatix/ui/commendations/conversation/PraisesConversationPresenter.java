/*
 * Presenter contract: the activity passes the item from its intent, which may be null, to
 * loadConversation.
 */
package com.valsatix.ui.commendations.conversation;

import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;

public interface PraisesConversationPresenter {
    void loadConversation(PraisesConversationInItem message);
}
