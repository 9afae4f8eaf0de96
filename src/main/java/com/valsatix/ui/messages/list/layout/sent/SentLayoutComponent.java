package com.valsatix.ui.messages.list.layout.sent;

/**
 * SentLayout gives its module to the builder, builds it, then calls injectLayout on itself.
 */
public interface SentLayoutComponent extends d.a.a.a_2 {

    void injectLayout(SentLayout layout);

    interface Builder {

        Builder module(SentLayoutModule module);

        SentLayoutComponent build();
    }
}
