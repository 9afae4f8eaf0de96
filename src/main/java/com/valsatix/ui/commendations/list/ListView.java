/*
 * Callbacks the commendations presenter uses to render a load: a loading indicator, the mapped
 * items or an error message, a success flag, and navigation to one commendation's conversation.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;
import com.valsatix.ui.commendations.list.model.CommendationListItem;

import java.util.List;

public interface ListView {
   void showItems(List<CommendationListItem> items);

   void showLoading();

   void hideLoading();

   void showError(String message);

   void showConversation(PraisesConversationInItem conversationId);

   void setLoadSucceeded(boolean success);
}
