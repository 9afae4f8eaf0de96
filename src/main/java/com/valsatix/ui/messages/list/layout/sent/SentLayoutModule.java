/*
 * Holds the view that the sent-list component exposes, and combines that view with the services to
 * make the sent-folder presenter.
 */
package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

public class SentLayoutModule {

    /**
     * The view this module was built around; SentLayoutModule_ProvideListLayoutFactory hands it
     * out as the MessagesView.
     */
    final MessagesView view;

    public SentLayoutModule(MessagesView view) {
        this.view = view;
    }

    /**
     * Static, so it needs no module instance. Each call returns a new SentMessagesLayout, the
     * presenter that fixes the folder to sent.
     */
    public static MessagesLayoutPresenter provideLayout(MessagesView view,
                                                        ConversationService service,
                                                        ErrorMessages errorMessages,
                                                        SchedulerTransformers schedulers,
                                                        AccountManager accountManager,
                                                        MessagesPresenter presenter) {
        return new SentMessagesLayout(view, service, errorMessages, schedulers, accountManager, presenter);
    }
}
