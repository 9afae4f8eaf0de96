/*
 * Holds the messages screen's MessagesView and builds its presenter from a view and a context.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;

public class MessagesModule {

    final MessagesView view;

    public MessagesModule(MessagesView view) {
        this.view = view;
    }

    static MessagesPresenter providePresenter(MessagesView view, Context context) {
        return new MessagesPresenterImpl(view, context);
    }
}
