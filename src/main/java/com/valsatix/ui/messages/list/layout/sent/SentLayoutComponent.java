/*
 * Child component that injects a SentLayout; its builder takes one SentLayoutModule before build.
 */
package com.valsatix.ui.messages.list.layout.sent;

public interface SentLayoutComponent extends di.base.component.BaseComponent {

    void injectLayout(SentLayout layout);

    interface Builder {

        Builder module(SentLayoutModule module);

        SentLayoutComponent build();
    }
}
