/*
 * Shows one conversation message: a date, the text, a header with sender and subject, and a
 * container of attachment views. After inflation the views are bound, a date formatter is injected
 * from the application component, and an attachment adapter is built over the files container.
 */
package com.valsatix.ui.messages.conversation.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.commendations.conversation.adapter.FileDownloadAdapter;

public class MessageLayout extends LinearLayout {
    @BindView(R.id.tv_date_time)
    public TextView dateView;
    @BindView(R.id.tv_message)
    public TextView messageView;

    @BindView(R.id.tv_title_wrapper)
    public ViewGroup titleHeader;
    @BindView(R.id.tv_sender)
    public TextView senderView;
    @BindView(R.id.tv_subject)
    public TextView subjectView;

    public FileDownloadAdapter filesAdapter;
    @BindView(R.id.vg_files)
    public ViewGroup filesContainer;
    /**
     * Minimum attachment width in pixels, read from resources at bind time.
     */
    @BindDimen(R.dimen.conversation_attachments_min_width)
    public int attachmentsMinWidth;

    @BindView(R.id.conversation_container)
    public View conversationContainer;

    @SuppressWarnings("unused")
    public DateFormatter presenter;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first, because the adapter below is built over filesContainer.
        ButterKnife.bind(this);
        inject();

        filesAdapter = new FileDownloadAdapter(filesContainer);
    }

    private void inject() {
        // Layout editor previews report edit mode and have no application component, so injection
        // is skipped there and presenter stays null.
        if (isInEditMode()) {
            return;
        }

        ((App) getContext().getApplicationContext()).component
                .getMessageConversationComponent()
                .build()
                .inject(this);
    }
}
