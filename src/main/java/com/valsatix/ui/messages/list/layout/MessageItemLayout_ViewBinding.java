/*
 * Binds a MessageItemLayout's title, description, date, attachment icon and header views by id,
 * and resolves its draft and default date colors.
 */
package com.valsatix.ui.messages.list.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.SingleLineTextView;

public class MessageItemLayout_ViewBinding implements Unbinder {

    private MessageItemLayout target;

    public MessageItemLayout_ViewBinding(MessageItemLayout target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view is of another class; the quoted
        // name only labels that failure.
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvMessageDescription = Utils.findRequiredViewAsType(source, R.id.tv_message_description, "field 'tvMessageDescription'",
                SingleLineTextView.class);
        target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
        // The attachment icon is kept as a plain View, so no cast is applied to it.
        target.ivAttachment = Utils.findRequiredView(source, R.id.iv_message_attachment, "field 'ivAttachment'");
        target.headerAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.header_item, "field 'headerAttachmentLayout'",
                HeaderAttachmentLayout.class);

        // Both colors are resolved once from the source view's context at bind time.
        Context context = source.getContext();
        target.draftDateColor = ContextCompat.getColor(context, R.color.messages_text_color_drafts);
        target.messageDateColor = ContextCompat.getColor(context, R.color.class_grades_info_text);
    }

    @Override
    public void unbind() {
        MessageItemLayout target = this.target;
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the color ints and settings keep their values.
        target.tvMessageTitle = null;
        target.tvMessageDescription = null;
        target.tvMessageDate = null;
        target.ivAttachment = null;
        target.headerAttachmentLayout = null;
    }

}
