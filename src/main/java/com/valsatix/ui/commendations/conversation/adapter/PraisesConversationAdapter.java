/*
 * Shows conversation items in a RecyclerView using two row kinds. getItemViewType maps each item's
 * type to view type 1 or 2, and getLayoutRes and createViewHolder turn that same number into a
 * layout and a holder. bindItem then passes the item to the holder's bind. The three switches must
 * stay in step, because an item type other than 0 or 1, or a view type other than 1 or 2, throws.
 */
package com.valsatix.ui.commendations.conversation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationInLayout;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationLayout;
import com.valsatix.ui.commendations.conversation.model.ConversationItem;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.BaseHolder;
import com.valsatix.view.text.SpanBuilder;
import com.valsatix.view.text.SpanUtils;

public final class PraisesConversationAdapter extends LayoutListAdapter {

    public PraisesConversationAdapter(Context context) {
        super(context);
    }

    // item type 0 is shown with the incoming layout (view type 1), item type 1 with the outgoing one (view type 2)
    @Override
    public final int getItemViewType(int position) {
        switch (((ConversationItem) getItem(position)).getType()) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                // This is reached for any item type other than 0 or 1, so every item in the list
                // must carry one of those two.
                throw new IllegalStateException("unknown view type");
        }
    }

    @Override
    public final int getLayoutRes(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.list_item_praises_conversation_in;
            case 2:
                return R.layout.list_item_praises_conversation_out;
            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        switch (viewType) {
            case 1:
                return new PraisesConversationInViewHolder(v);
            case 2:
                return new PraisesConversationOutViewHolder(v);
            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        // The raw BaseHolder call is only checked at runtime. An item of the wrong class for the
        // holder, such as an outgoing item in an incoming holder, fails with a ClassCastException
        // inside bind.
        BaseHolder baseHolder = (BaseHolder) holder;
        baseHolder.bind((ConversationItem) item);
    }

    public final class PraisesConversationInViewHolder extends BaseHolder<PraisesConversationInItem> {
        PraisesConversationInLayout layout;

        public PraisesConversationInViewHolder(View v) {
            super(v);
            // The inflated row view itself must be a PraisesConversationInLayout, or this cast
            // throws.
            layout = (PraisesConversationInLayout) v;
        }

        @Override
        public final void bind(PraisesConversationInItem item) {
            PraisesConversationInLayout layout = this.layout;
            layout.tvDateTime.setText(layout.conversationManager2.formatDateAndTime(item.getDateTime()));
            // For example, sender "Teacher" and subject "Math" give "Teacher, Math"; a null part
            // prints as "null".
            layout.tvSender.setText(String.format("%s, %s", item.getSender(), item.getSubject()));
            layout.tvCategory.setText(item.getCategory());

            // The match is exact and case-sensitive. A null type, or one such as "Praise", falls
            // to the class_grades_title_text colour.
            if ("praise".equals(item.getCommendationType())) {
                layout.tvCategory.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.title_text_color_green));
            } else {
                layout.tvCategory.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.class_grades_title_text));
            }

            String body = item.getBody();
            // An empty body is replaced by the praises_remarks_comment_empty string in italics.
            // The italic span is pushed before the text is appended, so it covers the whole
            // placeholder.
            if (StringUtils.isEmpty((CharSequence) body)) {
                SpanBuilder spanBuilder = new SpanBuilder();
                spanBuilder.pushSpan(SpanUtils.italicSpan());
                spanBuilder.append(layout.getResources().getString(R.string.praises_remarks_comment_empty));
                layout.tvBody.setText(spanBuilder.build());
            } else {
                layout.tvBody.setText(body);
            }
        }
    }

    public final class PraisesConversationOutViewHolder extends BaseHolder<PraisesConversationItem> {
        PraisesConversationLayout layout;

        public PraisesConversationOutViewHolder(View v) {
            super(v);
            // The inflated row view must be a PraisesConversationLayout, or this cast throws.
            layout = (PraisesConversationLayout)v;
        }

        @Override
        public final void bind(PraisesConversationItem item) {
            PraisesConversationLayout layout = this.layout;
            // Outgoing rows use conversationManager, while incoming ones use conversationManager2. The body is shown as-is, with no placeholder.
            layout.tvDateTime.setText(layout.conversationManager.formatDateAndTime(item.getDateTime()));
            layout.tvBody.setText(item.getBody());
        }
    }
}
