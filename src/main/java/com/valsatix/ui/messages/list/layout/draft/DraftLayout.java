/*
 * Draft-list layout whose dependencies come from a per-layout injector built from the hosting
 * MessagesActivity's component.
 */
package com.valsatix.ui.messages.list.layout.draft;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;

public class DraftLayout extends BaseMessagesListLayout {

    public DraftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws ClassCastException unless the context is a MessagesActivity whose component is a
     * MessagesComponent. A module already set in DraftModuleHolder is used instead of new
     * DraftModule(this), so the view it hands out is the one that module was built with.
     */
    @Override
    public final void injectDependencies() {
        ((MessagesComponent) ((MessagesActivity) getContext()).component)
                .draftComponent()
                .setModule(DraftModuleHolder.module != null ? DraftModuleHolder.module
                        : new DraftModule(this))
                .createInjector()
                .inject(this);
    }
}
