/*
 * Holds the CreateMessageView for the dependency graph and builds the presenter. providePresenter
 * is static and returns a new CreateMessagePresenter2 on each call; the module's view is handed
 * out separately through ProvideViewFactory.
 */
package com.valsatix.ui.messages.add;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class CreateMessageModule {
    final CreateMessageView view;

    public CreateMessageModule(CreateMessageView view) {
        this.view = view;
    }

    public static CreateMessagePresenter providePresenter(CreateMessageView view, ConversationService conversationService, SchedulerTransformers options, ErrorMessages contactManager, FileUploadManager fileUploadManager) {
        return new CreateMessagePresenter2(view, conversationService, options, contactManager, fileUploadManager);
    }
}
