/*
 * Callbacks the presenter uses to push pages, loading state and empty state to the list view.
 */
package com.valsatix.ui.messages.list.layout;

import com.valsatix.ui.messages.list.model.MessageSummary;

import java.util.List;

public interface MessagesView {

    void showMessages(List<MessageSummary> messages);

    void updateEmptyState(boolean loadingComplete);

    void appendMessages(List<MessageSummary> messages);

    void hideLoading();
}
