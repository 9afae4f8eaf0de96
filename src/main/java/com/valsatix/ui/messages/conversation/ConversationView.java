/*
 * Contract that the conversation presenter uses to drive its screen. It covers loading and
 * progress state, the message list, the comment input and send button, file download and preview,
 * and the result returned when the screen closes.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Intent;

import com.valsatix.ui.messages.conversation.model.ConversationMessage;
import com.valsatix.ui.messages.conversation.model.UiApiFile;

import java.util.List;

/**
 * Screen operations ConversationPresenter2 calls on ConversationActivity.
 */
public interface ConversationView {

    void closeScreen();

    void showStillUploadingDialog();

    void setScreenTitle(String title);

    void showMessages(List<ConversationMessage> messages);

    void hideLoading();

    void showInfoMessage(String text);

    void hideProgress();

    void refreshSendButton();

    void showProgress();

    void hideCommentSend();

    void clearMessages();

    /**
     * Puts newly sent messages ahead of the ones already shown.
     */
    void prependMessages(List<ConversationMessage> messages);

    void clearCommentInput();

    void setDownloadProgressVisible(boolean visible);

    /**
     * The intent opens a downloaded file; when it cannot be opened, the view reports an error
     * instead.
     */
    void openFileOrShowError(Intent intent);

    void openPreview(UiApiFile file);

    void focusCommentInput();

    /**
     * Hands the conversation id back to the caller, which marks the conversation as seen.
     */
    void setResultId(long id);
}
