/*
 * One row of the message list: the constructor pulls a DateFormatter in through the hosting
 * activity's component, and the end of inflation binds the row's text views, attachment icon,
 * header and two date colors.
 */
package com.valsatix.ui.messages.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.view.SingleLineTextView;

public class MessageItemLayout extends RelativeLayout {
    @BindView(R.id.tv_message_title)
    public TextView tvMessageTitle;
    @BindView(R.id.tv_message_description)
    public SingleLineTextView tvMessageDescription;
    @BindView(R.id.tv_message_date)
    public TextView tvMessageDate;
    @BindView(R.id.iv_message_attachment)
    public View ivAttachment;
    @BindView(R.id.header_item)
    public HeaderAttachmentLayout headerAttachmentLayout;
    /**
     * Assigned during construction by the injector; stays null in edit mode.
     */
    public DateFormatter settings;
    @BindColor(R.color.class_grades_info_text)
    int messageDateColor;
    @BindColor(R.color.messages_text_color_drafts)
    public int draftDateColor;

    public MessageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the context is no MessagesActivity, so injection is skipped there;
        // at runtime any other host context fails the casts with ClassCastException.
        if (!isInEditMode()) {
            ((MessagesComponent) ((MessagesActivity) getContext()).component).layoutComponent().createInjector().inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation finishes, so binding waits until here rather than
        // running in the constructor.
        ButterKnife.bind(this);
    }
}
