/*
 * Supplies the picker's view and presenter: the constructor holds the view, and providePresenter
 * builds a new PickerPresenterImpl from the view, conversation service, schedulers and
 * compose-screen presenter on each call.
 */
package com.valsatix.ui.messages.add.picker;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.add.CreateMessagePresenter;

public class PickerModule {

    public PickerModule(PickerView view) {
        this.view = view;
    }

    final PickerView view;

    public static PickerPresenter providePresenter(
            PickerView pickerView,
            ConversationService conversationService,
            SchedulerTransformers sessionManager,
            CreateMessagePresenter conversationView) {
        return new PickerPresenterImpl(pickerView, conversationService, sessionManager, conversationView);
    }

}
