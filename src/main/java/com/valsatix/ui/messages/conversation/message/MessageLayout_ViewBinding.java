package com.valsatix.ui.messages.conversation.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;

/**
 * Assigns MessageLayout fields from views in the inflated row, matched by resource id.
 */
public class MessageLayout_ViewBinding implements Unbinder {

    private MessageLayout target;

    public MessageLayout_ViewBinding(MessageLayout target, View view) {
        this.target = target;

        target.dateView = c_2.b(view, R.id.tv_date_time, "field 'dateView'", TextView.class);
        target.messageView = c_2.b(view, R.id.tv_message, "field 'messageView'", TextView.class);

        // titleHeader is bound to the view with id tv_title_wrapper.
        target.titleHeader = c_2.b(view, R.id.tv_title_wrapper, "field 'titleHeader'", ViewGroup.class);
        // senderView and conversationContainer are looked up by a different call than the other
        // views.
        target.senderView = c_2.a(view, R.id.tv_sender, "field 'senderView'", TextView.class);
        target.subjectView = c_2.b(view,
                R.id.tv_subject,
                "field 'subjectView'",
                TextView.class);

        target.filesContainer = c_2.b(view,
                R.id.vg_files,
                "field 'filesContainer'",
                ViewGroup.class);
        target.conversationContainer = c_2.a(view,
                R.id.conversation_container,
                "field 'conversationContainer'");

        // The dimension is read once at bind time and converted to whole pixels.
        target.attachmentsMinWidth = view.getContext().getResources()
                .getDimensionPixelSize(R.dimen.conversation_attachments_min_width);
    }
}
