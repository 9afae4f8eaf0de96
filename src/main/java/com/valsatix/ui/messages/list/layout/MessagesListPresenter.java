/*
 * Loads conversation pages for one folder, which subclasses choose through getFolder and
 * isDraftFolder, and keeps the loaded summaries as a cache. loadFirstPage fetches the page
 * starting at id 0. If that page overlaps the cache, only the entries ahead of the cache's head
 * are merged in at the front; if not, the cache is started over. loadMore fetches a page from a
 * given id and appends it. Both requests go through the shared scheduler transformer and report to
 * the MessagesView and the navigator; unsubscribe cancels both.
 */
package com.valsatix.ui.messages.list.layout;

import com.valsatix.data.api.model.response.messages.inbox.InboxItem;
import com.valsatix.data.api.model.response.messages.inbox.Sender;
import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.ui.messages.list.model.Participant;
import com.valsatix.util.rx.SubscriptionUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

public abstract class MessagesListPresenter implements MessagesLayoutPresenter {

    /**
     * Starting id sent for the first page.
     */
    private static final long PAGE_STARTING = 0L;
    /**
     * Number of conversations asked for per request.
     */
    private static final int PAGE_SIZE = 20;

    private final ConversationService api;
    final ErrorMessages errorHandler;
    private final SchedulerTransformers schedulers;

    final MessagesView view;
    private final AccountManager accountManager;
    final com.valsatix.ui.messages.list.MessagesPresenter navigator;
    /**
     * Kept so that loadFirstPage starts no second first-page request while this one is still
     * subscribed.
     */
    private Subscription firstPageSubscription;
    /**
     * Only one next-page request is held; a new loadMore or a first page with no overlap cancels
     * it.
     */
    private Subscription nextPageSubscription;
    /**
     * Cache of summaries in list order; null before any page arrives and after a first page that
     * shares no id with it.
     */
    List<MessageSummary> messages;

    public MessagesListPresenter(MessagesView view, ConversationService api, ErrorMessages errorHandler,
                                 SchedulerTransformers schedulers, AccountManager accountManager,
                                 com.valsatix.ui.messages.list.MessagesPresenter navigator) {
        this.view = view;
        this.api = api;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.accountManager = accountManager;
        this.navigator = navigator;
    }

    @Override
    public final void loadFirstPage() {
        // Dismissed on every call, even when no request starts.
        navigator.dismissInfoMessage();
        // While the previous first-page subscription is still active, this call starts nothing.
        if (firstPageSubscription == null || firstPageSubscription.isUnsubscribed()) {
            firstPageSubscription = fetchMessages(PAGE_STARTING, PAGE_SIZE)
                    .compose(schedulers.singleTransformer)
                    .subscribe(new SingleSubscriber<List<MessageSummary>>() {
                        @Override
                        public void onSuccess(List<MessageSummary> messages) {
                            // The cache is read and written on the main thread only, where the
                            // pages arrive one after another.
                            messages = filterNewMessages(messages);
                            // filterNewMessages nulls the cache when the page shares no id with
                            // it, so this branch replaces the whole list.
                            if (MessagesListPresenter.this.messages == null) {
                                // a page load still under way would add this page a second
                                // time: this page takes its place
                                SubscriptionUtils.unsubscribeQuietly(nextPageSubscription);
                                view.hideLoading();
                                // The cache is a fresh copy, separate from the list handed to the
                                // view.
                                MessagesListPresenter.this.messages = new ArrayList<>(messages);
                                view.showMessages(messages);
                            } else {
                                // Overlap case: only the entries ahead of the cached head go to
                                // the front; an empty crop inserts nothing.
                                MessagesListPresenter.this.messages.addAll(0, messages);
                                view.appendMessages(messages);
                            }

                            view.updateEmptyState(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            navigator.showError(errorHandler.getErrorMessage(throwable));
                            // False keeps the list visible after a failure rather than showing the
                            // empty screen.
                            view.updateEmptyState(false);
                        }
                    });
        }
    }

    private List<MessageSummary> filterNewMessages(List<MessageSummary> nextPage) {
        List<MessageSummary> filteredList;
        // The empty check runs first, so cropMessages never calls get(0) on an empty cache;
        // filteredList is assigned only when cropMessages runs.
        if (CollectionHelper.isEmpty(messages) || (filteredList = cropMessages(nextPage)) == null) {
            messages = null;//no overlap with the loaded messages: start over
            filteredList = nextPage;
        }
        return filteredList;
    }

    private List<MessageSummary> cropMessages(List<MessageSummary> nextPage) {
        // Example: cache head id 50 and page ids [53, 52, 51, 50, 49] match at i = 3, which
        // returns [53, 52, 51]; a match at i = 0 returns an empty list.
        long lastVisibleMessageId = messages.get(0).id;
        final int count = nextPage.size();
        for (int i = 0; i < count; i++) {
            if (nextPage.get(i).id == lastVisibleMessageId) {
                // subList is a view of nextPage; loadFirstPage copies its entries into the cache.
                return nextPage.subList(0, i);
            }
        }
        // No shared id: the caller treats this as a reset.
        return null;
    }

    @Override
    public final void loadMore(long firstMessageId) {
        navigator.dismissInfoMessage();
        // Cancels the previous next-page request, so an earlier page can't arrive after this one
        // starts.
        SubscriptionUtils.unsubscribeQuietly(nextPageSubscription);
        nextPageSubscription = fetchMessages(firstMessageId, PAGE_SIZE)
                .compose(schedulers.singleTransformer)
                .subscribe(new SingleSubscriber<List<MessageSummary>>() {
                    @Override
                    public void onSuccess(List<MessageSummary> messages) {
                        // Appended at the end of the cache, which is created if a reset left it
                        // null.
                        addMessages(messages);
                        view.showMessages(messages);
                        view.hideLoading();
                        view.updateEmptyState(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        navigator.showError(errorHandler.getErrorMessage(throwable));
                        // Loading indicators are reset on failure as well as on success.
                        view.hideLoading();
                        view.updateEmptyState(false);
                    }
                });
    }

    private void addMessages(List<MessageSummary> summaries) {
        if (messages == null) {
            messages = new ArrayList<>(summaries.size());
        }
        messages.addAll(summaries);
    }

    @Override
    public final void onMessageClick(MessageSummary summary) {
        // draft comes from isDraftFolder, so every summary loaded from a drafts folder goes to
        // onReplyClicked.
        if (summary.draft) {
            navigator.onReplyClicked(summary);
        } else {
            navigator.onConversationClicked(summary);
        }
    }

    @Override
    public final void unsubscribe() {
        SubscriptionUtils.unsubscribeQuietly(nextPageSubscription);
        SubscriptionUtils.unsubscribeQuietly(firstPageSubscription);
    }

    private Single<List<MessageSummary>> fetchMessages(long lastMessageId, int amount) {
        // The response is flattened into single items, each mapped to a MessageSummary and
        // gathered back into one list; an empty response yields an empty list.
        return api.getConversations(lastMessageId, amount, getFolder())
                .flatMapObservable(Observable::from)
                .map(this::toMessageSummary)
                .toList()
                .toSingle();
    }

    private MessageSummary toMessageSummary(InboxItem item) {
        // Looked up again for each item.
        long currentUserId = accountManager.getCurrentUserData().id;

        //the current user is left out of the participants
        List<Participant> participants;
        final Sender[] itemParticipants = item.participants;
        // A null or empty participant array gives an immutable empty list.
        if (itemParticipants != null && itemParticipants.length > 0) {
            participants = new ArrayList<>(itemParticipants.length);
            for (Sender itemParticipant : itemParticipants) {
                // Example: participants with ids 7 and 12 and current user 7 leave only 12.
                if (itemParticipant.id != currentUserId) {
                    participants.add(new Participant(itemParticipant));
                }
            }
        } else {
            participants = Collections.emptyList();
        }

        // replyTo stays null when the response has none.
        Participant replyTo = item.replyTo != null ? new Participant(item.replyTo) : null;
        return new MessageSummary(item.id, item.subject, item.hasAttachments, item.date, item.seen, participants, replyTo, isDraftFolder());
    }

    /**
     * Folder name sent with every page request.
     */
    protected abstract String getFolder();

    /**
     * Sets the draft flag on every summary built.
     */
    protected abstract boolean isDraftFolder();
}
