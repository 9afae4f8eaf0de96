/*
 * Holds the ConversationView that the view factory supplies, and builds the presenter.
 * providePresenter is static and passes its seven arguments, in order, to the
 * ConversationPresenter2 constructor.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Context;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class ConversationModule {

    /**
     * Read directly by ConversationModule_ProvideViewFactory, which rejects it when it is null.
     */
    final ConversationView view;

    public ConversationModule(ConversationView view) {
        this.view = view;
    }

    /**
     * Each call returns a new presenter; nothing is cached here.
     */
    public static ConversationPresenter providePresenter(
            ConversationView view,
            ConversationService dataManager,
            SchedulerTransformers eventManager,
            ErrorMessages schedulers,
            AccountManager messageProvider,
            FileUploadManager accountManager,
            Context context) {
        return new ConversationPresenter2(
                view,
                dataManager,
                eventManager,
                schedulers,
                messageProvider,
                accountManager,
                context
        );
    }
}
