/*
 * Turns list actions into MessagesView calls, using the context only to look up strings.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.ui.messages.model.ExtraConversation;

public final class MessagesPresenterImpl implements MessagesPresenter {

    private final MessagesView view;
    private final Context context;

    public MessagesPresenterImpl(MessagesView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onConversationClicked(MessageSummary conversation) {

        // A conversation with no replyTo is not opened; the no-recipient message is shown instead.
        if (conversation.replyTo == null) {
            view.showInfoMessage(context.getString(R.string.message_error_no_recipient));
            return;
        }

        // The conversation passed on carries the id, the reply target's id, the subject and the
        // seen flag.
        ExtraConversation intentConversation = new ExtraConversation(conversation.id, conversation.replyTo.id, conversation.subject, conversation.seen);
        view.openConversation(intentConversation);
    }

    @Override
    public void showError(String error) {
        view.showInfoMessage(error);
    }

    @Override
    public void dismissInfoMessage() {
        view.hideInfoMessage();
    }

    @Override
    public void onReplyClicked(MessageSummary conversation) {
        // Only the id is passed; MessagesActivity opens the compose screen as a draft for it.
        view.replyToMessage(conversation.id);
    }
}
