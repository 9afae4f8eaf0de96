/*
 * Dagger component that injects a MessageItemLayout; its Builder creates one through
 * createInjector.
 */
package com.valsatix.ui.messages.list.layout;

public interface MessageItemLayoutComponent extends di.base.component.BaseComponent {

    void inject(MessageItemLayout target);

    interface Builder {

        MessageItemLayoutComponent createInjector();
    }
}
