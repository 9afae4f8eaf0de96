/*
 * Drafts-list variant of MessagesListPresenter that only fixes the folder: it forwards all six
 * constructor arguments unchanged, answers true for isDraftFolder and returns "drafts" from
 * getFolder.
 */
package com.valsatix.ui.messages.list.layout.draft;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesListPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

public final class DraftPresenter extends MessagesListPresenter {

    public DraftPresenter(MessagesView view, ConversationService service, ErrorMessages errorMessages, SchedulerTransformers schedulers, AccountManager accountManager, MessagesPresenter listener) {
        super(view, service, errorMessages, schedulers, accountManager, listener);
    }

    /**
     * Constant true; ReceivedPresenter is the counterpart that returns false.
     */
    @Override
    public final boolean isDraftFolder() {
        return true;
    }

    @Override
    public final String getFolder() {
        return "drafts";
    }
}
