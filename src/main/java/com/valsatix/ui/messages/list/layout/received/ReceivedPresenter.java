/*
 * Received-list variant of MessagesListPresenter that only fixes the folder: it forwards all six
 * constructor arguments unchanged, answers false for isDraftFolder and returns "received" from
 * getFolder.
 */
package com.valsatix.ui.messages.list.layout.received;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesListPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

public final class ReceivedPresenter extends MessagesListPresenter {


    public ReceivedPresenter(MessagesView view, ConversationService service, ErrorMessages errorMessages,
                             SchedulerTransformers schedulers, AccountManager accountManager, MessagesPresenter listener) {
        super(view, service, errorMessages, schedulers, accountManager, listener);
    }

    /**
     * Constant false; DraftPresenter is the counterpart that returns true.
     */
    @Override
    public final boolean isDraftFolder() {
        return false;
    }

    @Override
    public final String getFolder() {
        return "received";
    }


}
