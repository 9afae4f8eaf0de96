/*
 * Screen operations the presenter calls; MessagesActivity implements them.
 */
package com.valsatix.ui.messages.list;

import com.valsatix.ui.messages.model.ExtraConversation;

public interface MessagesView {

    void showInfoMessage(final String message);

    void hideInfoMessage();

    void openConversation(ExtraConversation conversation);

    void replyToMessage(long messageId);
}
