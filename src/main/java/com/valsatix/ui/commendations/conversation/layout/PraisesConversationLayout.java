/*
 * A LinearLayout row that shows a conversation entry's date/time and body, with a DateFormatter
 * injected at construction. The constructor requires its context to be a
 * PraisesConversationActivity whose component is a PraisesConversationComponent; otherwise the
 * casts throw ClassCastException. Views are bound in onFinishInflate, so they stay null until the
 * XML children exist.
 */
package com.valsatix.ui.commendations.conversation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;
import com.valsatix.ui.commendations.conversation.PraisesConversationComponent;

public class PraisesConversationLayout extends LinearLayout {

    public DateFormatter conversationManager;
    @BindView(R.id.tv_date_time)
    public TextView tvDateTime;
    @BindView(R.id.tv_body)
    public TextView tvBody;

    public PraisesConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PraisesConversationComponent praisesConversationComponent =
                (PraisesConversationComponent) ((PraisesConversationActivity) getContext()).component;
        praisesConversationComponent.getInBuilder().createInjector().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
