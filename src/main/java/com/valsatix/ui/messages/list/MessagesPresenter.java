/*
 * Actions the list pages hand to the screen's presenter: opening or replying to a conversation,
 * and showing or hiding an info message.
 */
package com.valsatix.ui.messages.list;

import com.valsatix.ui.messages.list.model.MessageSummary;

public interface MessagesPresenter {

    void onConversationClicked(MessageSummary conversation);

    void showError(final String error);

    void dismissInfoMessage();

    void onReplyClicked(MessageSummary conversation);
}
