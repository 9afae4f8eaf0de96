/*
 * Injection component for MessageLayout, built by a Builder that takes no modules.
 */
package com.valsatix.ui.messages.conversation.message;

public interface MessageLayoutComponent extends di.base.component.BaseComponent {
    void inject(MessageLayout messageConversationLayout);

    interface Builder {
        MessageLayoutComponent build();
    }
}
