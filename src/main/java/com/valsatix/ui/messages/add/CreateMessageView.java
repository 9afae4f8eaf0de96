/*
 * Screen-side callbacks that CreateMessagePresenter2 drives: recipient chips, send button state,
 * loading and progress indicators, dialogs, toasts, and the outcomes of saving, sending and
 * deleting a message.
 */
package com.valsatix.ui.messages.add;

import com.valsatix.data.api.model.response.messages.draft.Draft;
import com.valsatix.ui.messages.add.picker.model.LeafItem;

public interface CreateMessageView {

    void addContact(LeafItem item);

    void removeContact(LeafItem item);

    void setSendEnabled(boolean enabled);

    void showLoading();

    void onSaved(Draft draft);

    void showSendDialog();

    void hideProgress();

    void showProgress();

    void closeScreen();

    void unlockInputs();

    void showToast(String authToast);

    void showSuccess();

    void showUploadError();

    void onDeleted();

    void setLoading(boolean loading);

}
