package com.valsatix.ui.messages.list.layout;

public interface MessageItemLayoutComponent extends d.a.a.a_2 {

    /**
     * Called from MessageItemLayout's constructor to set settings.
     */
    void inject(MessageItemLayout target);

    interface Builder {

        /**
         * Reached through layoutComponent() in MessageItemLayout.
         */
        MessageItemLayoutComponent createInjector();
    }
}
