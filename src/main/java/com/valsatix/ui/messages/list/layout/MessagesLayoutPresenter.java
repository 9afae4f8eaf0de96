/*
 * Actions the message list view hands to its presenter: paging, opening a message and cancelling
 * requests.
 */
package com.valsatix.ui.messages.list.layout;

import com.valsatix.ui.messages.list.model.MessageSummary;

public interface MessagesLayoutPresenter {

    void unsubscribe();

    void loadFirstPage();

    void loadMore(long firstMessageId);

    void onMessageClick(MessageSummary summary);
}
