/*
 * Drives the compose-message screen: it loads contacts into the picker, restores a known draft,
 * and saves, sends or deletes the message through the conversation API. Recipients come from the
 * picker presenter attached through onPickerSelectionChanged, because canSend and buildRequest
 * read its selection. Every save first uploads attachments, then creates or updates the
 * conversation depending on whether a draft id above zero is held. The draft id and the camera
 * capture URI survive recreation through onSaveState and onViewCreated. The delete subscription is
 * kept so onDestroy can cancel it.
 */
package com.valsatix.ui.messages.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valsatix.data.api.model.request.message.compose.SentMessageRequest;
import com.valsatix.data.api.model.response.messages.contact.Contact;
import com.valsatix.data.api.model.response.messages.contact.ContactGroup;
import com.valsatix.data.api.model.response.messages.draft.Draft;
import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.add.picker.PickerPresenter;
import com.valsatix.ui.messages.add.picker.model.FolderItem;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.NoOpSubscriber;
import com.valsatix.util.rx.SubscriptionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

public final class CreateMessagePresenter2 implements CreateMessagePresenter {

    private final ConversationService service;
    private final SchedulerTransformers sessionManager;
    private final FileUploadManager uploadManager;
    /**
     * Null until onPickerSelectionChanged runs; canSend, onSearchQueryChanged and
     * onRecipientDeselected check for that before using it.
     */
    PickerPresenter pickerView;
    final ErrorMessages errorMapper;
    final CreateMessageView view;
    /**
     * Only the delete request assigns this; while it is active onExitRequested does nothing, and
     * onDestroy cancels it.
     */
    Subscription subscription;
    /**
     * Server id of the draft being edited; any value above zero means a draft exists (see
     * hasDraft), zero means a new message.
     */
    private long draftId;

    public CreateMessagePresenter2(CreateMessageView view,
                                   ConversationService service,
                                   SchedulerTransformers sessionManager,
                                   ErrorMessages errorMapper,
                                   FileUploadManager uploadManager) {
        this.view = view;
        this.service = service;
        this.sessionManager = sessionManager;
        this.errorMapper = errorMapper;
        this.uploadManager = uploadManager;
    }

    @Override
    public void onViewCreated(Bundle instanceState) {
        // The capture URI goes back into the upload manager so a photo started before recreation
        // can still be handled.
        if (instanceState != null) {
            uploadManager.captureUri = (Uri) instanceState.getParcelable(FileUploadManager.IMAGE_CAPTURE_URI_KEY);
        }
        if (instanceState != null) {
            // Falls back to the current field value if the key is absent; a fresh screen with no
            // bundle starts with no draft.
            draftId = instanceState.getLong("com.valsatix.ui.messages.add.CreateMessageActivity.draftId", draftId);
        } else {
            draftId = 0;
        }
        boolean hasDraft = hasDraft();
        // The contacts request is shared: autoConnect waits for two subscribers when a draft must
        // also be loaded, one otherwise, so the API is called once and both chains see the same
        // result. For example, with draftId 7 the request starts only when the draft chain below
        // subscribes.
        Observable<Map> contactsObservable =
                service.getContacts()
                        .map(groups -> toPickerItems(groups))
                        .toObservable().publish().autoConnect(hasDraft ? 2 : 1);
        contactsObservable
                .compose(sessionManager.observableTransformer)
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object o) {
                        Map map = (Map) o;
                        pickerView.setItems(map);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(errorMapper.getErrorMessage(e));
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        if (hasDraft) {
            this.view.showLoading();
            // A contacts failure is already shown by the first subscriber, so here it ends the
            // chain quietly; the draft request starts only after the contacts have been emitted.
            contactsObservable
                    .onErrorResumeNext(Observable.empty())
                    .flatMap(this::fetchDraft)
                    .compose(sessionManager.observableTransformer)
                    .subscribe(new Observer() {

                        @Override
                        public void onNext(Object o) {
                            Draft draft = (Draft) o;
                            view.onSaved(draft);
                            view.unlockInputs();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showToast(errorMapper.getErrorMessage(e));
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }
        // A restored draft may be sent at once; a new message waits for onDraftChanged to enable
        // sending.
        this.view.setSendEnabled(hasDraft);
    }

    // Groups the contacts by category, skipping empty categories
    private static Map toPickerItems(ContactGroup[] groups) {
        // LinkedHashMap keeps folders in server order. Example: groups [A with 2 contacts, B with
        // none] give one entry, a FolderItem for A with count 2 mapped to two LeafItems tagged
        // with A's category; null or empty input gives an empty map.
        Map map = new LinkedHashMap<>();
        if (groups != null && groups.length > 0) {
            for (ContactGroup group : groups) {
                Contact[] contacts = group.contacts;
                if (contacts != null && contacts.length > 0) {
                    FolderItem folder = new FolderItem(group.category, group.categoryName, contacts.length);
                    List list = new ArrayList<>();
                    for (Contact contact : contacts) {
                        list.add(new LeafItem(contact.id, contact.name, group.category));
                    }
                    map.put(folder, list);
                }
            }
        }
        return map;
    }

    /**
     * The contacts argument is ignored; taking it lets flatMap run this only after the contacts
     * emission.
     */
    private Observable<Draft> fetchDraft(Map contacts) {
        return service.api.draft(draftId).toObservable();
    }

    @Override
    public void addRecipient(LeafItem item) {
        view.addContact(item);
    }

    @Override
    public void onRecipientRemoved(LeafItem item) {
        view.removeContact(item);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onRecipientDeselected(LeafItem item) {
        // The toggle is only sent for items currently marked selected.
        if (pickerView != null && item.isSelected()) {
            pickerView.toggleItem(item);
        }
    }

    @Override
    public void onPickerSelectionChanged(PickerPresenter pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onSearchQueryChanged(String filter) {
        if (pickerView != null) {
            pickerView.setFilter(filter);
        }
    }

    @Override
    public void onDraftChanged(CharSequence subject, CharSequence body) {
        // setLoading gets the full canSend result: picker attached, subject and body non-empty,
        // and at least one recipient selected.
        view.setLoading(canSend(subject, body));
        // With a draft, send stays enabled from onViewCreated; for a new message it follows
        // whether both fields are filled.
        if (!hasDraft()) {
            view.setSendEnabled(isFilled(subject, body));
        }
    }

    @Override
    public void onSendClicked(CharSequence subject, CharSequence body) {
        // Ignored unless canSend holds; a failed request unlocks inputs and hides progress so the
        // user can retry.
        if (canSend(subject, body)) {
            view.showProgress();
            view.showLoading();
            // Sent with isDraft false; stopUploads runs right after subscribing, not after the
            // result arrives.
            saveConversation(false, subject, body)
                    .compose(sessionManager.singleTransformer)
                    .subscribe(new SingleSubscriber<Object>() {

                        @Override
                        public void onSuccess(Object o) {
                            view.showSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showToast(errorMapper.getErrorMessage(e));
                            view.unlockInputs();
                            view.hideProgress();
                        }
                    });
            uploadManager.stopUploads();
        }
    }

    @Override
    public boolean canSend(CharSequence subject, CharSequence body) {
        // The null check must come first because it guards pickerView.hasSelection().
        return pickerView != null && isFilled(subject, body) && pickerView.hasSelection();
    }

    @Override
    public void onFilePermissionGranted() {
        try {
            uploadManager.openFilePicker();
        } catch (IOException e) {
            view.showUploadError();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the upload manager consumed the result.
        return uploadManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // Keys match those read back in onViewCreated; changing one side alone loses state across
        // recreation.
        outState.putParcelable(FileUploadManager.IMAGE_CAPTURE_URI_KEY, uploadManager.captureUri);
        outState.putLong("com.valsatix.ui.messages.add.CreateMessageActivity.draftId", draftId);
    }

    @Override
    public void onExitRequested(CharSequence subject, CharSequence body) {
        // Exit is ignored while a delete request is still running.
        if (subscription == null || subscription.isUnsubscribed()) {
            if (isFilled(subject, body)) {

                // While attachments still upload, the user is asked whether to leave. Otherwise the
                // message is saved as a draft and its result is ignored.
                if (uploadManager.hasPendingUploads()) {
                    view.showSendDialog();
                } else {
                    saveConversation(true, subject, body).subscribe(new NoOpSubscriber<>());
                    view.closeScreen();
                    uploadManager.stopUploads();
                }
            } else {
                // An empty subject or body closes the screen without sending any request.
                view.closeScreen();
            }
        }
    }

    @Override
    public void onDeleteDraftClicked() {
        if (hasDraft()) {
            view.showLoading();
            view.showProgress();
            if (draftId <= 0) {
                throw new IllegalArgumentException("draftId is not set");
            }
            // The subscription is stored in onSubscribe so onExitRequested and onDestroy see the
            // pending delete.
            service.api.deleteConversation(draftId)
                    .compose(sessionManager.completableTransformer)
                    .subscribe(new rx.CompletableSubscriber() {

                        @Override
                        public void onSubscribe(Subscription sub) {
                            subscription = sub;
                        }

                        @Override
                        public void onCompleted() {
                            view.onDeleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showToast(errorMapper.getErrorMessage(e));
                            view.unlockInputs();
                            view.hideProgress();
                        }
                    });
        } else {
            // Without a server draft there is nothing to delete, so the screen just closes.
            view.closeScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels only the delete request; no other request is stored in this field.
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    private static boolean isFilled(CharSequence subject, CharSequence body) {
        // Both subject and body must be non-empty for the message to count as filled.
        return !StringUtils.isEmpty(subject) && !StringUtils.isEmpty(body);
    }

    private SentMessageRequest buildRequest(boolean isDraft,
                                            CharSequence subject, CharSequence body,
                                            List<Long> fileIds) {
        // Requires pickerView to be set; recipients are the ids currently selected in the picker.
        long[] recipients = pickerView.getSelectedIds();
        return new SentMessageRequest(isDraft, subject.toString(), body.toString(), recipients, fileIds);
    }

    private Single<Object> saveConversation(boolean isDraft, CharSequence subject, CharSequence body) {
        // Attachments upload first, and their server ids go into the create or update request; if
        // uploadAll errors, no request is sent.
        return uploadManager.uploadAll().flatMap((List<Long> fileIds) -> sendRequest(isDraft, subject, body, fileIds));
    }

    private boolean hasDraft() {
        return draftId > 0;
    }

    private Single sendRequest(boolean isDraft, CharSequence subject, CharSequence body, List fileIds) {
        // An existing draft is updated in place by id; otherwise a new conversation is created,
        // whether isDraft is true or false.
        return hasDraft() ?
                service.api.updateConversation(
                        draftId, buildRequest(isDraft, subject, body, fileIds)
                ) :
                service.api.createConversation(
                        buildRequest(isDraft, subject, body, fileIds)
                );
    }

}
