/*
 * Actions the conversation screen forwards to its presenter, covering loading and paging messages,
 * sending, uploading, downloading and leaving.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Intent;

import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.ui.messages.model.ExtraConversation;

public interface ConversationPresenter {

    void loadMessages(long itemId);
    void openFile(UiApiFile file);
    void loadConversation(ExtraConversation conversation);
    void sendMessage(CharSequence message);
    /**
     * ConversationActivity passes the result on to its superclass only when this returns true.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
    void clearMessages();
    void cancelDownload();
    void uploadFile();
    void onNavigateBack();
}
