/*
 * Backs a conversation list in which each MessageSummary gets a seen or unread row layout from its
 * seen flag. ConversationViewHolder fills that row. New items go to the front, and markSeen flips
 * one item's flag and redraws it. The items list and inflater are inherited from ItemListAdapter.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.list.layout.HeaderAttachmentLayout;
import com.valsatix.ui.messages.list.layout.MessageItemLayout;
import com.valsatix.ui.messages.list.layout.MessageItemLayoutPreDrawListener;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.ui.messages.list.model.Participant;
import com.valsatix.view.adapter.ItemListAdapter;
import com.valsatix.view.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public final class MessagesListAdapter extends ItemListAdapter<MessageSummary, BaseHolder<MessageSummary>> {


    /**
     * View types depend only on seen, so changing seen changes which layout the next rebind uses.
     */
    private static final int TYPE_CONVERSATION_SEEN = 0x1;
    private static final int TYPE_CONVERSATION_UNSEEN = 0x2;

    public MessagesListAdapter(Context context) {
        super(context);
    }


    @Override
    public int itemViewTypeOf(MessageSummary item) {
        return item.seen ? TYPE_CONVERSATION_SEEN : TYPE_CONVERSATION_UNSEEN;
    }

    @Override
    public BaseHolder<MessageSummary> createItemViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;

        // Any other view type throws, so these cases must stay in step with itemViewTypeOf.
        switch (viewType) {
            case TYPE_CONVERSATION_SEEN: {
                layoutRes = R.layout.list_item_conversation;
                break;
            }
            case TYPE_CONVERSATION_UNSEEN: {
                layoutRes = R.layout.list_item_conversation_unread;
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown view type");
            }
        }
        // The holder casts the inflated view to MessageItemLayout, so both layouts need that as
        // their root.
        View view = inflater.inflate(layoutRes, parent, false);

        return new ConversationViewHolder(view);
    }

    public void replaceItems(List<MessageSummary> items) {
        // When the current list is empty (as CollectionHelper reports it), the given list object
        // itself is adopted. Otherwise its items go ahead of the current ones: [C, D] plus [A, B]
        // gives [A, B, C, D]. Either way, positions 0 to size-1 are announced as inserted.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(this.items)) {
            this.items = items;
        } else {
            this.items.addAll(0, items);
        }

        notifyItemRangeInserted(0, items.size());
    }

    public void markSeen(long conversationId) {

        // Only the first item with that id is marked. No match gives -1, and nothing changes.
        int markedPosition = com.github.simonpercic.collectionhelper.CollectionHelper.firstIndexOf(items, item -> item.id == conversationId);

        if (-1 != markedPosition) {
            items.get(markedPosition).seen = true;
            // A full refresh makes rows re-evaluate itemViewTypeOf. An unread item (type 2, unread
            // layout) is then redrawn as type 1 with the seen layout.
            notifyDataSetChanged();
        }
    }

    public static final class ConversationViewHolder extends BaseHolder<MessageSummary> {
        private final MessageItemLayout itemLayout;

        private ConversationViewHolder(View view) {
            super(view);

            itemLayout = (MessageItemLayout) view;
        }

        @Override
        public void bind(MessageSummary item) {
            HeaderAttachmentLayout headerAttachmentLayout = itemLayout.headerAttachmentLayout;
            // Header colour follows seen, matching the row layout chosen by view type.
            if (item.seen) {
                headerAttachmentLayout.header.setTextColor(headerAttachmentLayout.seenColor);
            } else {
                headerAttachmentLayout.header.setTextColor(headerAttachmentLayout.unseenColor);
            }
            itemLayout.tvMessageTitle.setText(item.subject);
            // A new pre-draw listener is registered on each bind and runs before the layout's next
            // draw.
            itemLayout.getViewTreeObserver().addOnPreDrawListener(new MessageItemLayoutPreDrawListener(itemLayout));

            // Participant names are each participant's toString, in list order.
            List<String> participantNames = new ArrayList<>();
            for (Participant participant : item.participants) {
                participantNames.add(participant.toString());
            }
            itemLayout.tvMessageDescription.setListObjects(participantNames);

            // Drafts show a fixed label instead of a date. Other items get a relative date from
            // the layout's settings.
            if (item.draft) {
                itemLayout.tvMessageDate.setText(R.string.messages_draft);
                itemLayout.tvMessageDate.setTextColor(itemLayout.draftDateColor);
            } else {
                itemLayout.tvMessageDate.setText(itemLayout.settings.formatRelativeDate(item.date));
            }

            // Visibility is set in both branches because holders are reused for other items.
            if (item.hasAttachments) {
                itemLayout.ivAttachment.setVisibility(View.VISIBLE);
                return;
            }
            itemLayout.ivAttachment.setVisibility(View.GONE);
        }
    }
}
