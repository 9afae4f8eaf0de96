/*
 * Extends the conversation row with sender and category text views and a second DateFormatter
 * field. Construction runs the parent's injection first, then injects this class through the
 * activity component's getOutBuilder injector. The views are bound only once inflation finishes,
 * so they are still null inside the constructor.
 */
package com.valsatix.ui.commendations.conversation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;
import com.valsatix.ui.commendations.conversation.PraisesConversationComponent;

public class PraisesConversationInLayout extends PraisesConversationLayout {

    /**
     * Filled by PraisesConversationInLayoutInjector from the same provider as the inherited
     * conversationManager.
     */
    public DateFormatter conversationManager2;

    @BindView(R.id.tv_sender)
    public TextView tvSender;
    @BindView(R.id.tv_category)
    public TextView tvCategory;

    public PraisesConversationInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PraisesConversationComponent praisesConversationComponent =
                (PraisesConversationComponent) ((PraisesConversationActivity) getContext()).component;
        praisesConversationComponent.getOutBuilder().createInjector().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
