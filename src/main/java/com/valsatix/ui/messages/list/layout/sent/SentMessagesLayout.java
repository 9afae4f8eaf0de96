/*
 * Sent-folder variant of the message list presenter: it passes every dependency to
 * MessagesListPresenter unchanged and only answers the two folder questions.
 */
package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesListPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

public final class SentMessagesLayout extends MessagesListPresenter {

    public SentMessagesLayout(MessagesView view, ConversationService service, ErrorMessages errorMessages, SchedulerTransformers schedulers, AccountManager accountManager, MessagesPresenter presenter) {
        super(view, service, errorMessages, schedulers, accountManager, presenter);
    }

    /**
     * The sent folder is never treated as the drafts folder.
     */
    @Override
    public final boolean isDraftFolder() {
        return false;
    }

    /**
     * Constant folder name that the base presenter reads back through this method.
     */
    @Override
    public final String getFolder() {
        return "sent";
    }
}
