/*
 * Callbacks the presenter uses to drive the screen: set the title, replace the list items, or
 * close.
 */
package com.valsatix.ui.commendations.conversation;

import com.valsatix.ui.commendations.conversation.model.ConversationItem;

import java.util.List;

public interface PraisesConversationView {
    void showTitle(String title);
    void showItems(List<ConversationItem> conversationItems);
    void close();
}
