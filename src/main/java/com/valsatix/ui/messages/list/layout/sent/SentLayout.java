/*
 * Sent-folder message list view that fills its own dependencies by reaching the messages component
 * through its hosting activity and building a child component around a module that holds this
 * view.
 */
package com.valsatix.ui.messages.list.layout.sent;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;

public class SentLayout extends BaseMessagesListLayout {

    public SentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view's context must be a MessagesActivity whose component is a MessagesComponent, or the
     * casts throw. A module preset in SentLayoutModuleHolder is used in place of one built around
     * this view.
     */
    @Override
    public final void injectDependencies() {
        ((MessagesComponent) ((MessagesActivity) getContext()).component)
                .sentComponent()
                .module(SentLayoutModuleHolder.module != null ? SentLayoutModuleHolder.module : new SentLayoutModule(this))
                .build()
                .injectLayout(this);
    }
}
