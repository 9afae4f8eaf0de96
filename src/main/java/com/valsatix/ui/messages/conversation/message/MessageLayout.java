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
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.commendations.conversation.adapter.FileDownloadAdapter;

/**
 * One message row. Bound fields stay null until onFinishInflate runs.
 */
public class MessageLayout extends LinearLayout {
    @BindView
    public TextView dateView;
    @BindView
    public TextView messageView;

    @BindView
    public ViewGroup titleHeader;
    @BindView
    public TextView senderView;
    @BindView
    public TextView subjectView;

    public FileDownloadAdapter filesAdapter;
    @BindView
    public ViewGroup filesContainer;
    @BindDimen
    public int attachmentsMinWidth;

    @BindView
    public View conversationContainer;

    @SuppressWarnings("unused")
    public DateFormatter presenter;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.a(this);
        inject();

        // The adapter needs filesContainer, so it is created only after binding.
        filesAdapter = new FileDownloadAdapter(filesContainer);
    }

    private void inject() {
        // In the layout editor preview, injection is skipped and presenter stays null.
        if (isInEditMode()) {
            return;
        }

        ((App) getContext().getApplicationContext()).component
                .messageComponentBuilder()
                .build()
                .inject(this);
    }
}
