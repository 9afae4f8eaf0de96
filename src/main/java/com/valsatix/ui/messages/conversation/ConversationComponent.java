/*
 * Defines the injection component for the conversation screen. Its builder takes a conversation
 * module and a file layout module. The built component injects the conversation activity, hands
 * out a builder for the file download layout subcomponent, and also takes on the file layout and
 * upload holder roles it extends.
 */
package com.valsatix.ui.messages.conversation;

import com.valsatix.ui.base.file.filelayout.FileLayoutComponent;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayoutComponentHolder;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayoutComponent;

public interface ConversationComponent
        extends FileLayoutComponent, UploadLayoutComponentHolder, di.base.component.BaseComponent {
    void inject(ConversationActivity conversationActivity);

    FileDownloadLayoutComponent.Builder fileComponent();

    interface Builder {

        ConversationComponent.Builder setConversationModule(ConversationModule module);

        ConversationComponent.Builder setFileLayoutModule(FileLayoutModule module);

        ConversationComponent build();
    }
}
