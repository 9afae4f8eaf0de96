/*
 * Lists conversation messages with one of two row layouts, depending on whether the message is the
 * user's own, and binds each row into a MessageLayout. itemViewTypeOf chooses the type, and
 * createItemViewHolder inflates the matching layout into the single MessageViewHolder class. bind
 * then fills in text, date, sender, subject and attachments. prependMessages adds a batch above
 * the existing items and notifies only that inserted range.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.conversation.message.MessageLayout;
import com.valsatix.ui.messages.conversation.model.ConversationMessage;
import com.valsatix.util.StringUtils;
import com.valsatix.view.adapter.ItemListAdapter;
import com.valsatix.view.holder.BaseHolder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

public final class MessageAdapter extends ItemListAdapter<ConversationMessage, BaseHolder<ConversationMessage>> {
    /**
     * Own messages use 2 and all others use 1; createItemViewHolder accepts only these two values.
     */
    private static final int TYPE_MESSAGE = 1;
    private static final int TYPE_MESSAGE_MINE = TYPE_MESSAGE + 1;

    @Override
    public final int itemViewTypeOf(ConversationMessage conversationMessage) {
        if (conversationMessage.mine) {
            return TYPE_MESSAGE_MINE;
        }

        return TYPE_MESSAGE;
    }

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseHolder<ConversationMessage> createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MESSAGE:
                return new MessageViewHolder(inflater.inflate(
                        R.layout.list_item_message, parent, false));
            case TYPE_MESSAGE_MINE:
                return new MessageViewHolder(inflater.inflate(
                        R.layout.list_item_message_mine, parent, false));
        }
        // Reached only for a view type other than these two.
        throw new IllegalStateException("Unknown view type");
    }

    public void prependMessages(List<ConversationMessage> messages) {
        // With no current items, the given list itself becomes the backing list; otherwise the
        // batch is inserted ahead of the existing items. Example: items [c, d] plus messages [a,
        // b] gives [a, b, c, d], and positions 0 and 1 are notified as inserted.
        if (CollectionHelper.isEmpty(items)) {
            items = messages;
        } else {
            items.addAll(0, messages);
        }
        notifyItemRangeInserted(0, messages.size());
    }

    static final class MessageViewHolder extends BaseHolder<ConversationMessage> {
        private final MessageLayout messageLayout;

        MessageViewHolder(View itemView) {
            super(itemView);
            // The root of both row layouts must be a MessageLayout, or this cast throws.
            messageLayout = (MessageLayout) itemView;
        }

        @Override
        public final void bind(ConversationMessage conversationMessage) {
            MessageLayout layout = this.messageLayout;
            layout.messageView.setText(conversationMessage.message);
            layout.dateView.setText(layout.presenter.formatDateAndTime(conversationMessage.date));
            // Only other people's messages show a sender, and the null check allows layouts that
            // have no sender view.
            if (!conversationMessage.mine && layout.senderView != null) {
                layout.senderView.setText(conversationMessage.senderName);
            }

            // A subject appears only on the initial message, and only when it is non-empty.
            boolean hasSubject = conversationMessage.initial
                    && !StringUtils.isEmpty((CharSequence) conversationMessage.subject);
            if (hasSubject) {
                layout.subjectView.setVisibility(View.VISIBLE);
                layout.subjectView.setText(conversationMessage.subject);
            } else {
                layout.subjectView.setVisibility(View.GONE);
            }

            // Own messages without a subject need no header
            if (conversationMessage.mine && !hasSubject) {
                // Example: an own reply without a subject hides the header, while an own initial
                // message with a subject, or any message from someone else, shows it.
                layout.titleHeader.setVisibility(View.GONE);
            } else {
                layout.titleHeader.setVisibility(View.VISIBLE);
            }

            // Rows are recycled, so both branches set the minimum width, the adapter items and the
            // visibility. Without the reset below, a plain message would keep the wider minimum
            // and the files of an earlier row.
            if (conversationMessage.attachments != null && conversationMessage.attachments.size() > 0) {
                layout.conversationContainer.setMinimumWidth(layout.attachmentsMinWidth);
                layout.filesAdapter.setItems(conversationMessage.attachments);
                layout.filesContainer.setVisibility(View.VISIBLE);
                return;
            }
            layout.filesAdapter.setItems(null);
            layout.filesContainer.setVisibility(View.GONE);
            layout.conversationContainer.setMinimumWidth(0);
        }
    }
}
