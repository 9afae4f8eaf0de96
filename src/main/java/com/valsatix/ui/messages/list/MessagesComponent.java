/*
 * Declares the injector for the messages screen. It injects MessagesActivity and hands out
 * builders for the received, sent and draft page components and the item layout component. Its
 * Builder needs a MessagesModule before build.
 */
package com.valsatix.ui.messages.list;

import com.valsatix.ui.messages.list.layout.MessageItemLayoutComponent;
import com.valsatix.ui.messages.list.layout.draft.DraftLayoutComponent;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayoutComponent;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutComponent;

public interface MessagesComponent extends di.base.component.BaseComponent {

    void inject(MessagesActivity activity);

    ReceivedLayoutComponent.Builder receivedComponent();

    SentLayoutComponent.Builder sentComponent();

    DraftLayoutComponent.Builder draftComponent();

    MessageItemLayoutComponent.Builder layoutComponent();

    interface Builder {
        Builder module(MessagesModule module);

        MessagesComponent build();
    }
}
