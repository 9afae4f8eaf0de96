/*
 * A clickable row that shows a file name and asks the conversation presenter to open its file when
 * tapped. After inflation it binds the name view, injects the presenter from the hosting
 * ConversationActivity's component, and then registers itself as its own click listener. Clicks
 * therefore only work once onFinishInflate has run.
 */
package com.valsatix.ui.commendations.conversation.layout.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.conversation.ConversationComponent;
import com.valsatix.ui.messages.conversation.ConversationPresenter;
import com.valsatix.ui.messages.conversation.model.UiApiFile;

public class FileDownloadLayout extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_file_name)
    public TextView fileNameView;
    /**
     * Set by the code that fills the row; a tap before it is set passes null to openFile.
     */
    public UiApiFile file;

    ConversationPresenter presenter;

    public FileDownloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        ConversationComponent conversationComponent =
                (ConversationComponent) ((ConversationActivity) getContext()).component;
        conversationComponent.fileComponent().createInjector().inject(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        presenter.openFile(file);
    }
}
