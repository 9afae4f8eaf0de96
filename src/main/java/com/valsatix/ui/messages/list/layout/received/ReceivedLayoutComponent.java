/*
 * Injector contract for ReceivedLayout: the builder's module method takes a ReceivedModule,
 * createInjector builds the component, and inject fills a layout.
 */
package com.valsatix.ui.messages.list.layout.received;

/**
 * Injector for {@link ReceivedLayout}.
 */
public interface ReceivedLayoutComponent extends di.base.component.BaseComponent {

    void inject(ReceivedLayout layout);

    interface Builder {

        Builder module(ReceivedModule module);

        ReceivedLayoutComponent createInjector();
    }
}
