/*
 * Defines what the compose activity calls on its presenter: lifecycle and saved-state hooks,
 * subject and body passed as raw CharSequence values, picker and recipient changes, and file
 * permission and send actions. The boolean from onActivityResult decides whether the activity also
 * runs the superclass handler.
 */
package com.valsatix.ui.messages.add;

import android.content.Intent;
import android.os.Bundle;

import com.valsatix.ui.messages.add.picker.PickerPresenter;
import com.valsatix.ui.messages.add.picker.model.LeafItem;

public interface CreateMessagePresenter {
    void onViewCreated(Bundle savedInstanceState);
    void onDestroy();

    void onPickerSelectionChanged(PickerPresenter presenter);
    void onSearchQueryChanged(String query);
    boolean canSend(CharSequence subject, CharSequence body);

    void onDraftChanged(CharSequence subject, CharSequence body);
    void onSaveState(Bundle savedInstanceState);
    void onExitRequested(CharSequence subject, CharSequence body);
    void onDeleteDraftClicked();

    void onSendClicked(CharSequence subject, CharSequence body);
    void onFilePermissionGranted();

    void addRecipient(LeafItem item);
    void onRecipientDeselected(LeafItem item);
    void onRecipientRemoved(LeafItem item);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
