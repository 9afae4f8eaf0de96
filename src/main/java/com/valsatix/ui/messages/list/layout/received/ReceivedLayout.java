/*
 * Received-list layout whose dependencies come from a per-layout injector built from the hosting
 * MessagesActivity's component.
 */
package com.valsatix.ui.messages.list.layout.received;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;

public class ReceivedLayout extends BaseMessagesListLayout {

    public ReceivedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a MessagesActivity context whose component is a MessagesComponent, else
     * ClassCastException. A module set in ReceivedModuleHolder is used instead of new
     * ReceivedModule(this), and that module's view field is what its view factory hands out.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void injectDependencies() {
        ((MessagesComponent) ((MessagesActivity) getContext()).component)
                .receivedComponent()
                .module(ReceivedModuleHolder.module != null ? ReceivedModuleHolder.module
                        : new ReceivedModule(this))
                .createInjector()
                .inject(this);
    }
}
