/*
 * Reads inbox conversations, a single message thread and contact groups through
 * AuthenticatedApiService. It picks between API overloads depending on whether a paging or date
 * value is set, and maps list replies to their item arrays.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.messages.contact.ContactGroup;
import com.valsatix.data.api.model.response.messages.contact.ContactGroupList;
import com.valsatix.data.api.model.response.messages.inbox.InboxItem;
import com.valsatix.data.api.model.response.messages.inbox.InboxList;
import com.valsatix.data.api.model.response.messages.thread.Thread;

import rx.Single;

public final class ConversationService {
    public final AuthenticatedApiService api;

    public ConversationService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<InboxItem[]> getConversations(long startIndex, int userId, String type) {
        // Only a positive startIndex is sent. Zero or a negative value such as -1 falls through to
        // the overload that carries just userId and type.
        if (startIndex > 0) {
            return api.conversations(startIndex, userId, type).map(InboxList::getItems);
        }
        return api.conversations(userId, type).map(InboxList::getItems);
    }

    public final Single<Thread> getConversation(long participantId, long startIndex, long date, int limit) {
        // A date of 0 or below is left out and the three-argument overload is called. A positive
        // date, for example 1500, is passed together with startIndex and limit.
        if (date > 0) {
            return api.conversation(participantId, startIndex, date, limit);
        }
        return api.conversation(participantId, startIndex, limit);
    }

    public final Single<ContactGroup[]> getContacts() {
        // The ContactGroupList reply is reduced to its ContactGroup array.
        return api.contacts().map(ContactGroupList::getItems);
    }
}
