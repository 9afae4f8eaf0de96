/*
 * Drives the conversation screen. It pages the messages of one conversation from the service and
 * turns each thread response into UI messages. It sends new comments together with the ids of
 * uploaded attachments, and it opens or previews attachments. loadConversation must run first,
 * because every later request reads the conversation it stores. Loaded pages and sent results
 * collect in loadedMessages, whose first entry anchors the check that drops already-shown messages
 * after a send. It registers as an upload listener in its constructor and refreshes the send
 * button on upload events.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.request.message.SyncedMessageRequest;
import com.valsatix.data.api.model.response.attachments.AttachmentFile;
import com.valsatix.data.api.model.response.messages.thread.Person;
import com.valsatix.data.api.model.response.messages.thread.Thread;
import com.valsatix.data.api.model.response.messages.thread.ThreadMessage;
import com.valsatix.data.api.service.ConversationService;
import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.base.file.entry.FileEntry;
import com.valsatix.ui.messages.conversation.model.ConversationMessage;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.ui.messages.model.ExtraConversation;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import rx.SingleSubscriber;
import rx.Subscription;

public final class ConversationPresenter2 implements FileUploadManager.UploadListener, ConversationPresenter {

    final ConversationView view;

    private final ConversationService service;
    private final SchedulerTransformers scheduler;
    final ErrorMessages errorHandler;
    private final AccountManager accountManager;
    private final FileUploadManager fileUploadManager;
    private final Context context;

    /**
     * Set by loadConversation and null until then, so loading or sending before that call would
     * dereference null.
     */
    ExtraConversation conversation;

    /**
     * Messages shown so far, in list order. It is null before the first page, after clearMessages,
     * or after excludeLoadedMessages finds no overlap; null makes the next result be treated as a
     * fresh list.
     */
    List<ConversationMessage> loadedMessages;

    /**
     * Only send subscriptions are added here; load and download subscriptions sit in their own
     * fields so each can be cancelled when it is replaced.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private Subscription loadSubscription;
    private Subscription fileSubscription;

    public ConversationPresenter2(ConversationView view, ConversationService service,
            SchedulerTransformers scheduler, ErrorMessages errorHandler,
            AccountManager accountManager, FileUploadManager fileUploadManager, Context context) {
        this.view = view;
        this.service = service;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        this.accountManager = accountManager;
        this.fileUploadManager = fileUploadManager;
        this.context = context;

        // Registering here, before any user action, lets attach, upload-start and retry events
        // reach the callbacks at the end of this class.
        fileUploadManager.addListener(this);
    }

    @Override public void loadConversation(ExtraConversation extraConversation) {
        // With no conversation to show, the screen closes and the stored conversation is left as
        // it was.
        if (extraConversation == null) {
            view.closeScreen();
            return;
        }

        conversation = extraConversation;

        view.setScreenTitle(extraConversation.getTitle());
    }

    @Override public void loadMessages(long fromMessageId) {
        view.hideCommentSend();

        // Cancels an earlier page request and any running attachment download, so a stale response
        // can't reach the view after the new one.
        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        SubscriptionUtils.unsubscribeQuietly(fileSubscription);

        // Asks for at most 20 messages starting from fromMessageId; sendMessage makes the same
        // call with 0 to fetch the first page.
        loadSubscription = service.getConversation(conversation.getConversationId(),
                conversation.getRecipientId(), fromMessageId, 20)
                .map(this::toMessages)
                .compose(scheduler.singleTransformer)
                .subscribe(new SingleSubscriber<List<ConversationMessage>>() {
                    @Override public void onSuccess(List<ConversationMessage> list) {
                        // A first page is copied into a new mutable list and the comment input
                        // gets focus. Later pages are appended after what is already loaded.
                        if (loadedMessages == null) {
                            loadedMessages = new ArrayList<>(list);
                            view.focusCommentInput();
                        } else {
                            loadedMessages.addAll(list);
                        }

                        // An untitled conversation takes its title from the first returned
                        // message's subject, which toMessages copies into every message of the
                        // page.
                        if (list.size() > 0 && StringUtils.isEmpty((CharSequence) conversation.getTitle())) {
                            view.setScreenTitle(list.get(0).subject);
                        }

                        // For a conversation not yet seen, its id is handed to the view as the
                        // screen result.
                        if (!conversation.isSeen()) {
                            view.setResultId(conversation.getConversationId());
                        }

                        // Only the newly received page is passed, not the whole loaded list.
                        view.showMessages(list);
                        view.hideLoading();

                        view.refreshSendButton();
                    }

                    // On failure loadedMessages is left untouched, so a repeated call with the
                    // same id appends as it would have.
                    @Override public void onError(Throwable throwable) {
                        view.hideLoading();
                        view.showInfoMessage(errorHandler.getErrorMessage(throwable));
                    }
                });
    }

    @Override public void sendMessage(CharSequence comment) {
        // Empty text sends nothing, even if attachments are waiting.
        if (StringUtils.isEmpty(comment)) {
            return;
        }

        view.showProgress();
        view.hideCommentSend();

        // Uploads pending files first and sends the comment with the resulting file ids. It then
        // refetches the first page of 20 and keeps only the entries ahead of the first loaded
        // message.
        Subscription subscription = fileUploadManager.uploadAll()
                .flatMapCompletable(fileEntries -> buildSendRequest(comment, fileEntries))
                .andThen(service.getConversation(conversation.getConversationId(),
                        conversation.getRecipientId(), 0L, 20))
                .map(this::toMessages)
                .map(this::excludeLoadedMessages)
                .compose(scheduler.singleTransformer)
                .subscribe(new SingleSubscriber<List<ConversationMessage>>() {
                    @Override public void onSuccess(List<ConversationMessage> list) {
                        // loadedMessages is null either on a first load or after
                        // excludeLoadedMessages found no overlap. In that case the whole page is
                        // shown as is; otherwise the new messages go in front.
                        if (loadedMessages == null) {
                            loadedMessages = list;
                            view.showMessages(list);
                        } else {
                            loadedMessages.addAll(0, list);
                            view.prependMessages(list);
                        }
                        view.hideProgress();
                        view.clearCommentInput();

                    }

                    // The send button is refreshed so the user can try again, and the comment
                    // input keeps its text.
                    @Override public void onError(Throwable throwable) {
                        view.showInfoMessage(errorHandler.getErrorMessage(throwable));
                        view.hideProgress();
                        view.refreshSendButton();
                    }
                });
        // This runs as soon as the chain is subscribed, not when it completes.
        fileUploadManager.stopUploads();
        subscriptions.add(subscription);
    }

    private rx.Completable buildSendRequest(CharSequence comment, List<Long> files) {
        // A fresh random UUID is made for every request, so two sends of the same text carry
        // different ids.
        SyncedMessageRequest messageRequest = new SyncedMessageRequest(UUID.randomUUID(),
                comment.toString(), files);

        return service.api.sendMessage(
                conversation.getConversationId(), conversation.getRecipientId(), messageRequest);
    }

    // Returns the messages that precede the first loaded message; if it isn't found,
    // the loaded list is reset and all messages are returned.
    private List<ConversationMessage> excludeLoadedMessages(List<ConversationMessage> messages) {
        // Example: with a first loaded id of 50 and response ids 53, 52, 51, 50, 49, the match is
        // at index 3 and 53, 52, 51 are returned. An empty or null loadedMessages, or a response
        // without id 50, falls through to the reset below.
        List<ConversationMessage> newMessages = null;
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(loadedMessages)) {
            long oldestMessageId = loadedMessages.get(0).messageId;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).messageId == oldestMessageId) {
                    // subList is a view backed by the response list, not a copy.
                    newMessages = messages.subList(0, i);
                    break;
                }
            }
        }

        if (newMessages == null) {
            // Without an overlap the response can't be joined to the loaded list, so that list is
            // dropped and the caller treats the response as a fresh one.
            loadedMessages = null;
            return messages;
        }

        return newMessages;
    }

    @Override public void clearMessages() {
        // The next page to arrive is treated as the first one again, which refocuses the input.
        loadedMessages = null;
        view.clearMessages();
    }

    @Override public void openFile(UiApiFile file) {
        // Images go straight to the preview. Other types are fetched through the upload manager,
        // which yields an Intent to open them.
        if (FileUploadManager.isImage(file)) {
            view.openPreview(file);
        } else {
            view.setDownloadProgressVisible(true);
            // Only one download runs at a time; starting another cancels the previous one.
            SubscriptionUtils.unsubscribeQuietly(fileSubscription);

            fileSubscription = fileUploadManager.openFile(file)
                    .compose(scheduler.singleTransformer)
                    .subscribe(new SingleSubscriber<Intent>() {
                        @Override public void onSuccess(Intent intent) {
                            view.setDownloadProgressVisible(false);
                            view.openFileOrShowError(intent);
                        }

                        @Override public void onError(Throwable throwable) {
                            view.setDownloadProgressVisible(false);
                            view.showInfoMessage(errorHandler.getErrorMessage(throwable));
                        }
                    });
        }
    }

    @Override public void cancelDownload() {
        // Unsubscribing means neither openFile callback runs for that download afterwards.
        SubscriptionUtils.unsubscribeQuietly(fileSubscription);
    }

    @Override public void uploadFile() {
        try {
            fileUploadManager.openFilePicker();
        } catch (IOException e) {
            // An IOException while preparing the picker is shown as a message instead of
            // propagating.
            view.showInfoMessage(context.getString(R.string.message_error_create_file));
        }
    }

    @Override public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the upload manager's result unchanged, so the caller learns whether that manager
        // consumed this activity result.
        return fileUploadManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onNavigateBack() {
        // While files are still uploading, the screen stays open behind a dialog; otherwise it
        // closes and uploads are stopped.
        if (fileUploadManager.hasPendingUploads()) {
            view.showStillUploadingDialog();
        } else {
            view.closeScreen();
            fileUploadManager.stopUploads();
        }
    }

    /**
     * Transform API response into UI layer data class
     *
     * @param thread thread API entity
     */
    private List<ConversationMessage> toMessages(Thread thread) {
        // A message counts as mine when its sender id equals the signed-in user's id. Every item
        // needs a non-null sender, or this loop fails.
        long myId = accountManager.getCurrentUserData().id;
        String subject = thread.subject;

        ThreadMessage[] items = thread.items;
        // A missing or empty item array yields an immutable empty list.
        if (items == null || items.length <= 0) {
            return Collections.emptyList();
        }

        List<ConversationMessage> messages = new ArrayList<>(items.length);
        for (ThreadMessage threadMessage : items) {
            Person sender = threadMessage.sender;

            boolean isMine = myId == sender.id;
            ConversationMessage message = new ConversationMessage(threadMessage,
                    subject, isMine, threadMessage.initial, sender.name, threadMessage.date,
                    toFiles(sender.name, threadMessage.attachments));
            messages.add(message);
        }

        return messages;
    }

    private static List<UiApiFile> toFiles(String sender, AttachmentFile[] attachments) {
        // Returns null rather than an empty list when there are no attachments, so
        // ConversationMessage.attachments can be null.
        if (attachments == null || attachments.length <= 0) {
            return null;
        }

        List<UiApiFile> out = new ArrayList<>();
        for (AttachmentFile attachment : attachments) {
            // The sender's name is stored as each file's creator.
            out.add(new UiApiFile(attachment.name, attachment.mimetype, attachment.file, sender));
        }
        return out;
    }

    /**
     * Attaching a file, starting an upload and retrying one each refresh the send button; the
     * remaining listener callbacks do nothing.
     */
    @Override public void onFileAttached(FileEntry fileEntry) {
        view.refreshSendButton();
    }

    @Override public void onFileRemoved(FileEntry fileEntry) {
    }

    @Override public void onUploadStarted(FileEntry fileEntry) {
        view.refreshSendButton();
    }

    @Override public void onUploadFinished(FileEntry fileEntry) {
    }

    @Override public void onUploadRetry(FileEntry fileEntry) {
        view.refreshSendButton();
    }

    @Override public void onReset() {
    }
}
