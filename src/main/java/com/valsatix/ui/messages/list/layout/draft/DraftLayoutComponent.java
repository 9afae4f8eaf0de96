/*
 * Injector contract for DraftLayout: a builder takes a DraftModule, createInjector builds the
 * component, and inject fills a layout.
 */
package com.valsatix.ui.messages.list.layout.draft;

/**
 * Injector for {@link DraftLayout}.
 */
public interface DraftLayoutComponent extends di.base.component.BaseComponent {

    void inject(DraftLayout layout);

    interface Builder {

        Builder setModule(DraftModule module);

        DraftLayoutComponent createInjector();
    }
}
