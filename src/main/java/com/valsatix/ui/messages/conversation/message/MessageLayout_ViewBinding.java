/*
 * Binds a MessageLayout's view fields to children of the given view by id and reads the minimum
 * attachment width. unbind clears those view references once.
 */
package com.valsatix.ui.messages.conversation.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class MessageLayout_ViewBinding implements Unbinder {

    private MessageLayout target;

    public MessageLayout_ViewBinding(MessageLayout target, View view) {
        this.target = target;

        // A required lookup fails with an error naming the field if its id is missing or has the
        // wrong type.
        target.dateView = Utils.findRequiredViewAsType(view, R.id.tv_date_time, "field 'dateView'", TextView.class);
        target.messageView = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'messageView'", TextView.class);

        target.titleHeader = Utils.findRequiredViewAsType(view, R.id.tv_title_wrapper, "field 'titleHeader'", ViewGroup.class);
        // The sender view is optional, so a layout without it leaves senderView null and code
        // using it must check for that.
        target.senderView = Utils.findOptionalViewAsType(view, R.id.tv_sender, "field 'senderView'", TextView.class);
        target.subjectView = Utils.findRequiredViewAsType(view,
                R.id.tv_subject,
                "field 'subjectView'",
                TextView.class);

        target.filesContainer = Utils.findRequiredViewAsType(view,
                R.id.vg_files,
                "field 'filesContainer'",
                ViewGroup.class);
        target.conversationContainer = Utils.findRequiredView(view,
                R.id.conversation_container,
                "field 'conversationContainer'");

        // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel
        // for a non-zero size.
        target.attachmentsMinWidth = view.getContext().getResources()
                .getDimensionPixelSize(R.dimen.conversation_attachments_min_width);
    }

    @Override
    public void unbind() {
        MessageLayout target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // attachmentsMinWidth is a primitive and is not reset here.
        target.dateView = null;
        target.messageView = null;
        target.titleHeader = null;
        target.senderView = null;
        target.subjectView = null;
        target.filesContainer = null;
        target.conversationContainer = null;
    }
}
