package com.valsatix.ui.messages.conversation.message;

import com.valsatix.manager.datetime.DateFormatter;

public final class MessageLayoutMembersInjector
        implements a.a_2<MessageLayout> {
    private final javax.a.a_2<DateFormatter> presenterProvider;

    /**
     * A null instance throws. The provider is asked again on every injection.
     */
    @Override
    public final void a(MessageLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.a();
    }

    private MessageLayoutMembersInjector(javax.a.a_2<DateFormatter> presenterProvider) {
        // Java assertions are off unless enabled, so a null provider may pass here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<MessageLayout> create(
            javax.a.a_2<DateFormatter> presenterProvider) {
        return new MessageLayoutMembersInjector(presenterProvider);
    }
}
