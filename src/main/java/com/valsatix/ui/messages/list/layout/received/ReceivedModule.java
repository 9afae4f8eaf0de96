/*
 * Keeps the view handed to it for ReceivedModuleProvideViewFactory to read, while the static
 * providePresenter builds a ReceivedPresenter from six separately supplied dependencies.
 */
package com.valsatix.ui.messages.list.layout.received;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

/**
 * Supplies the view and the presenter of the received messages list.
 */
public class ReceivedModule {

    final MessagesView view;

    public ReceivedModule(MessagesView view) {
        this.view = view;
    }

    /**
     * Returns a new ReceivedPresenter on each call with the arguments passed through unchanged;
     * the view comes from this parameter, not from the module's view field.
     */
    public static com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter providePresenter(
            MessagesView view, ConversationService service,
            ErrorMessages errorMessages, SchedulerTransformers schedulers,
            AccountManager accountManager, MessagesPresenter listener) {
        return new ReceivedPresenter(view, service, errorMessages,
                schedulers, accountManager, listener);
    }
}
